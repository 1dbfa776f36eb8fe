package eu.wellevex.sdk.base.ui.base.notification

import androidx.fragment.app.Fragment
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationNFCSettings

/**
 * Base Fragment of Nfc Settings Events notification.
 */
abstract class NotificationNfcSettingsBaseFragment : Fragment() {

    /**
     * Callback method that occurs when the user press the action button or footer
     */
    lateinit var feedback: () -> Unit

    /**
     * Notification data of the event
     */
    lateinit var notificationData: NotificationNFCSettings

}
