/*
 * Builds an UpdateSurfaceViewUseCase around the IVideoId held in the "videoid.session" scope, so
 * that scope must be open before this runs.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.UpdateSurfaceViewUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateSurfaceViewUseCaseFactory :
    Function2<Scope, ParametersHolder, UpdateSurfaceViewUseCase> {
    /**
     * Every call constructs a new use case, and params is not used.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        UpdateSurfaceViewUseCase(scope.getScope("videoid.session").get<IVideoId>())
}
