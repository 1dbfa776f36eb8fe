/*
 * Builds a ShowNotificationTextCaptchaUseCase from the IVideoId kept in the videoid.session scope;
 * a missing scope or a missing IVideoId binding makes Koin throw during resolution.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.interactor.videoid.notification_new.ShowNotificationTextCaptchaUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShowNotificationTextCaptchaDefinition {
    @Suppress("UNUSED_PARAMETER")
    fun create(scope: Scope, parameters: ParametersHolder): ShowNotificationTextCaptchaUseCase {
        return ShowNotificationTextCaptchaUseCase(scope.getScope("videoid.session").get<IVideoId>())
    }
}
