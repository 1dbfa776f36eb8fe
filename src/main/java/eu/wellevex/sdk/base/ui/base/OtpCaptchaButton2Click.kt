/*
 * Handles the OTP captcha's second button by acknowledging it through the view model without any
 * entered text, then popping the top fragment.
 */
package eu.wellevex.sdk.base.ui.base

import eu.wellevex.sdk.base.ui.model.Resource
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotification
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationOtpCaptcha

internal class OtpCaptchaButton2Click(
    private val activity : VideoIdServiceActivity,
    private val resource: Resource<*>
) : Function0<Unit> {

    override fun invoke() {
        activity.vm().sendNotificationAck(
            AckNotification(
                (resource.data as NotificationOtpCaptcha).actionButton2!!
            )
        )
        activity.supportFragmentManager.popBackStack()
    }

}
