/*
 * Builds a ShowPermissionDeniedUseCase from the videoid.session scope's IVideoId; nothing from the
 * parameters holder is used, so resolution needs no arguments.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.ShowPermissionDeniedUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShowPermissionDeniedDefinition {
    @Suppress("UNUSED_PARAMETER")
    fun create(scope: Scope, parameters: ParametersHolder): ShowPermissionDeniedUseCase {
        return ShowPermissionDeniedUseCase(scope.getScope("videoid.session").get<IVideoId>())
    }
}
