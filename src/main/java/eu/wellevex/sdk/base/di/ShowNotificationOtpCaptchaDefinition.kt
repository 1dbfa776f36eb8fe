/*
 * Builds a ShowNotificationOtpCaptchaUseCase around the videoid.session IVideoId; unlike
 * GetOtpDefinition, it ignores the caller's scope and reads from that named session scope.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowNotificationOtpCaptchaUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShowNotificationOtpCaptchaDefinition {
    @Suppress("UNUSED_PARAMETER")
    fun create(scope: Scope, parameters: ParametersHolder): ShowNotificationOtpCaptchaUseCase {
        return ShowNotificationOtpCaptchaUseCase(scope.getScope("videoid.session").get<IVideoId>())
    }
}
