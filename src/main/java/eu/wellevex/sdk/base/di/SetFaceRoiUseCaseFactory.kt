/*
 * Builds a SetFaceRoiUseCase around the IPhaseRoi held in the "videoid.session" scope rather than
 * an IVideoId, so that scope must be open first.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.SetFaceRoiUseCase
import eu.wellevex.sdk.domain.module.IPhaseRoi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetFaceRoiUseCaseFactory : Function2<Scope, ParametersHolder, SetFaceRoiUseCase> {
    /**
     * The params argument is not used.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = SetFaceRoiUseCase(
        scope.getScope("videoid.session").get<IPhaseRoi>()
    )
}
