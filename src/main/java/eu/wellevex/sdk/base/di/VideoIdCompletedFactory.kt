/*
 * Koin factory that builds a VideoIdCompletedUseCase on the IVideoId resolved from the
 * "videoid.session" scope, ignoring the parameters.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.VideoIdCompletedUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoIdCompletedFactory : (Scope, ParametersHolder) -> VideoIdCompletedUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoIdCompletedUseCase {
        // This throws if the session scope or its IVideoId definition is missing.
        return VideoIdCompletedUseCase(
            scope.getScope("videoid.session").get<IVideoId>()
        )
    }
}
