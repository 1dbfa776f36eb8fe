/*
 * Dialog-based base for media notifications, with data and one callback set by the host before
 * use.
 */
package eu.wellevex.sdk.base.ui.base.notification

import androidx.fragment.app.DialogFragment
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMedia

abstract class NotificationModalBaseFragment : DialogFragment() {
    lateinit var notificationData: NotificationMedia
    lateinit var feedback: () -> Unit
}
