/*
 * Builds a HighLightUseCase from the IVideoId looked up in the videoid.session scope; the given
 * parameters are ignored, so callers cannot supply their own IVideoId.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.HighLightUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HighLightDefinition {
    @Suppress("UNUSED_PARAMETER")
    fun create(scope: Scope, parameters: ParametersHolder): HighLightUseCase {
        return HighLightUseCase(scope.getScope("videoid.session").get<IVideoId>())
    }
}
