/*
 * Koin factory that builds a ShowNotificationReadNFCUseCase from the IVideoId in the
 * "videoid.session" scope; it does not read the parameters.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowNotificationReadNFCUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShowNotificationReadNfcFactory : (Scope, ParametersHolder) -> ShowNotificationReadNFCUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShowNotificationReadNFCUseCase {
        // This lookup requires the session scope to exist at the moment of invocation.
        return ShowNotificationReadNFCUseCase(
            scope.getScope("videoid.session").get<IVideoId>()
        )
    }
}
