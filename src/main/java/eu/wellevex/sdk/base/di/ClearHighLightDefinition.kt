/*
 * Builds a ClearHighLightUseCase around the IVideoId found in the scope whose id is
 * videoid.session, so that scope must already be open when this runs.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.ClearHighLightUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClearHighLightDefinition {
    @Suppress("UNUSED_PARAMETER")
    fun create(scope: Scope, parameters: ParametersHolder): ClearHighLightUseCase {
        return ClearHighLightUseCase(scope.getScope("videoid.session").get<IVideoId>())
    }
}
