/*
 * Builds a SetDocumentRoiUseCase for Koin around the IVideoId held in the "videoid.session" scope,
 * so that scope must be open before this runs.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.SetDocumentRoiUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetDocumentRoiUseCaseFactory : Function2<Scope, ParametersHolder, SetDocumentRoiUseCase> {
    /**
     * The params argument is not used.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        SetDocumentRoiUseCase(scope.getScope("videoid.session").get<IVideoId>())
}
