package eu.wellevex.sdk.base.ui.base.notification

import androidx.fragment.app.Fragment
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMedia

/**
 * Base Fragment of Multimedia Events notification.
 *
 * Multimedia Events notification are information event with an image or animation.
 */
abstract class NotificationMultimediaBaseFragment : Fragment() {

    /**
     * Callback method that occurs when the user press the action button or footer
     */
    lateinit var feedback: (action: String) -> Unit

    /**
     * Callback method that occurs when the user press positive button or close icon
     */
    lateinit var feedbackClose: () -> Unit

    /**
     * Callback method that occurs when the user press on footer.
     */
    lateinit var feedbackFooter: (action: String) -> Unit

    /**
     * Notification data of the event
     */
    lateinit var notificationData: NotificationMedia

    /**
     * Lets callers check before reading notificationData, since reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    fun isDataInitialized() = this::notificationData.isInitialized
}
