/*
 * Base for error notification fragments with separate callbacks for the main action, closing and
 * the footer, all set by the host.
 */
package eu.wellevex.sdk.base.ui.base.notification

import androidx.fragment.app.Fragment
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMediaError

abstract class NotificationErrorBaseFragment : Fragment() {

    lateinit var notificationData: NotificationMediaError
    lateinit var feedback: () -> Unit
    lateinit var feedbackClose: () -> Unit
    lateinit var feedbackFooter: () -> Unit
}
