/*
 * Builds a VideoIdErrorUseCase from the IVideoId and IBackMessages held in the "videoid.session"
 * scope, so that scope must be open first.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.VideoIdErrorUseCase
import eu.wellevex.sdk.domain.module.IBackMessages
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoIdErrorUseCaseFactory : Function2<Scope, ParametersHolder, VideoIdErrorUseCase> {
    /**
     * Both lookups name the same session scope, so both dependencies belong to one session, and
     * params is not used.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = VideoIdErrorUseCase(
        scope.getScope("videoid.session").get<IVideoId>(),
        scope.getScope("videoid.session").get<IBackMessages>()
    )
}
