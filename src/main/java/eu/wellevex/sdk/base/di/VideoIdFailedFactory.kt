/*
 * Koin factory that builds a VideoIdFailedUseCase around the IVideoId held in the
 * "videoid.session" scope; the parameters are ignored.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.VideoIdFailedUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoIdFailedFactory : (Scope, ParametersHolder) -> VideoIdFailedUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoIdFailedUseCase {
        // Koin's getScope fails here if that session scope has not been created.
        return VideoIdFailedUseCase(
            scope.getScope("videoid.session").get<IVideoId>()
        )
    }
}
