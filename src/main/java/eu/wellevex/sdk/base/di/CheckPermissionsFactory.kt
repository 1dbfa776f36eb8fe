/*
 * Koin factory that wraps the IVideoId found in the "videoid.session" scope in a
 * CheckPermissionsUseCase; its parameters go unused.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.CheckPermissionsUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckPermissionsFactory : (Scope, ParametersHolder) -> CheckPermissionsUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CheckPermissionsUseCase {
        // Koin throws here if that scope has not been created or has no IVideoId definition.
        return CheckPermissionsUseCase(
            scope.getScope("videoid.session").get<IVideoId>()
        )
    }
}
