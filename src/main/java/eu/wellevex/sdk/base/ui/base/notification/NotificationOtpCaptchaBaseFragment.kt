package eu.wellevex.sdk.base.ui.base.notification

import androidx.fragment.app.Fragment
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationOtpCaptcha

/**
 * Base Fragment of Otp Captcha Events notification.
 */
abstract class NotificationOtpCaptchaBaseFragment : Fragment() {

    /**
     * Callback method that receives a string value
     */
    lateinit var feedback1: (action: String) -> Unit

    /**
     * Callback method without arguments
     */
    lateinit var feedback2: () -> Unit

    /**
     * Notification data of the event
     */
    lateinit var notificationData: NotificationOtpCaptcha
}
