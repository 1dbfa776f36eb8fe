/*
 * Koin factory that builds a ShowNotificationNFCSettingsUseCase around the IVideoId resolved from
 * the "videoid.session" scope, leaving the Koin parameters unused.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowNotificationNFCSettingsUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShowNotificationNfcSettingsFactory :
    (Scope, ParametersHolder) -> ShowNotificationNFCSettingsUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ShowNotificationNFCSettingsUseCase {
        // Koin's getScope throws here when no scope with this id has been opened.
        return ShowNotificationNFCSettingsUseCase(
            scope.getScope("videoid.session").get<IVideoId>()
        )
    }
}
