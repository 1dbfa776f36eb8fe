/*
 * Submits the entered OTP captcha text with the notification's first button, then pops the top
 * fragment.
 */
package eu.wellevex.sdk.base.ui.base

import eu.wellevex.sdk.base.ui.model.Resource
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotification
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationOtpCaptcha

internal class OtpCaptchaSubmit(
    private val activity : VideoIdServiceActivity,
    private val resource: Resource<*>
) : Function1<String, Unit> {

    override fun invoke(captcha: String) {
        activity.vm().sendNotificationAck(
                AckNotification(
                    (resource.data as NotificationOtpCaptcha).actionButton1,
                    mapOf("captcha" to captcha)
                )
            )
        activity.supportFragmentManager.popBackStack()
    }

}
