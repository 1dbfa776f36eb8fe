/*
 * Base for list notification fragments; the host sets the data and the four callbacks, and reading
 * any of them unset throws.
 */
package eu.wellevex.sdk.base.ui.base.notification

import androidx.fragment.app.Fragment
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationList

abstract class NotificationListBaseFragment : Fragment() {
    lateinit var feedback: () -> Unit
    lateinit var feedbackClose: () -> Unit
    /**
     * Takes a Boolean result from the fragment's input.
     */
    lateinit var feedbackinput: (code: Boolean) -> Unit
    lateinit var action: () -> Unit
    lateinit var notificationData: NotificationList
}
