package eu.wellevex.sdk.base.ui.base.notification

import androidx.fragment.app.Fragment
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMediaWarning

/**
 * Base Fragment of Warning Events notification.
 *
 * Warning Events notification are information event with an image or animation.
 */
abstract class NotificationWarningBaseFragment : Fragment() {

    /**
     * Callback method that occurs when the user press the action button
     */
    lateinit var feedback: () -> Unit

    /**
     * Callback method that occurs when the user press the close icon
     */
    lateinit var feedbackClose: () -> Unit

    /**
     * Callback method that occurs when the user press on footer.
     */
    lateinit var feedbackFooter: () -> Unit
    
    /**
     * Notification data of the event
     */
    lateinit var notificationData: NotificationMediaWarning
}
