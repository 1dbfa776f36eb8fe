package eu.wellevex.sdk.base.ui.base.notification

import androidx.fragment.app.Fragment
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationTextCaptcha

/**
 * Base Fragment of Text Captcha Events notification.
 */
abstract class NotificationTextCaptchaBaseFragment : Fragment() {

    /**
     * Callback method that occurs when the user press the positive button.
     */
    lateinit var feedback: (captchaValue: String) -> Unit

    /**
     * Notification data of the event
     */
    lateinit var notificationData: NotificationTextCaptcha
}
