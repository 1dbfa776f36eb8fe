/*
 * Builds a VideoIdResetUseCase over the IVideoId held by the videoid.session scope, so it receives
 * that session's IVideoId and not one from the caller's scope.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.VideoIdResetUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoIdResetDefinition {
    @Suppress("UNUSED_PARAMETER")
    fun create(scope: Scope, parameters: ParametersHolder): VideoIdResetUseCase {
        return VideoIdResetUseCase(scope.getScope("videoid.session").get<IVideoId>())
    }
}
