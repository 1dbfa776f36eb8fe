/*
 * Builds a SurfaceBlackUseCase for Koin around the IVideoId held in the "videoid.session" scope,
 * so that scope must be open first.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.SurfaceBlackUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SurfaceBlackUseCaseFactory : Function2<Scope, ParametersHolder, SurfaceBlackUseCase> {
    /**
     * The params argument is not used.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        SurfaceBlackUseCase(scope.getScope("videoid.session").get<IVideoId>())
}
