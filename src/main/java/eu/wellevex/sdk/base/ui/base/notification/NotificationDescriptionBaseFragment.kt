/*
 * Base for fragments showing a description notification, with its data and an action callback set
 * by the host.
 */
package eu.wellevex.sdk.base.ui.base.notification

import androidx.fragment.app.Fragment
import eu.wellevex.sdk.domain.model.videoid.event.notification.DescriptionMedia

abstract class NotificationDescriptionBaseFragment : Fragment() {
    /**
     * Lets callers check before reading notificationData, since reading an unset lateinit throws.
     */
    val isDataInitialized get() = ::notificationData.isInitialized
    lateinit var notificationData: DescriptionMedia
    lateinit var feedback: (action: String) -> Unit
}
