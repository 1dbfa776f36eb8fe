/*
 * Submits the text captcha by acknowledging the notification's action button with the typed
 * answer, then pops the top fragment.
 */
package eu.wellevex.sdk.base.ui.base

import eu.wellevex.sdk.base.ui.model.Resource
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotification
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationTextCaptcha

internal class TextCaptchaSubmit(
    private val activity : VideoIdServiceActivity,
    private val resource: Resource<*>
) : Function1<String, Unit> {

    override fun invoke(captcha: String) {
        activity.vm().sendNotificationAck(
            AckNotification(
                (resource.data as NotificationTextCaptcha).actionButton,
                mapOf("captcha" to captcha)
            )
        )
        activity.supportFragmentManager.popBackStack()
    }

}
