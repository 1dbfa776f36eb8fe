package eu.wellevex.sdk.base.ui.base.notification

import androidx.fragment.app.Fragment
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationPhoneRequest

/**
 * Base Fragment of Phone Request notification.
 *
 * The content of this notification is:
 * Input mobile phone.
 */
abstract class NotificationPhoneRequestBaseFragment : Fragment() {

    /**
     * Callback method that occurs when the user press the positive button.
     */
    lateinit var feedback: (phone: String) -> Unit

    /**
     * Notification data of the event
     */
    lateinit var notificationData: NotificationPhoneRequest
}
