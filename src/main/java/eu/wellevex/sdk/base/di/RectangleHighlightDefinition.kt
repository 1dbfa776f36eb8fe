/*
 * Builds a RectangleHighlightUseCase; the IVideoId is looked up by the scope id videoid.session,
 * and the passed scope only serves to reach the Koin instance that holds that session scope.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.RectangleHighlightUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RectangleHighlightDefinition {
    @Suppress("UNUSED_PARAMETER")
    fun create(scope: Scope, parameters: ParametersHolder): RectangleHighlightUseCase {
        return RectangleHighlightUseCase(scope.getScope("videoid.session").get<IVideoId>())
    }
}
