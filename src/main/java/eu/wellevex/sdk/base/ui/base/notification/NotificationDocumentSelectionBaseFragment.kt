/*
 * Base for document-selection notification fragments; the host sets the data and the selection
 * callback before use.
 */
package eu.wellevex.sdk.base.ui.base.notification

import androidx.fragment.app.Fragment
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationDocumentSelection

abstract class NotificationDocumentSelectionBaseFragment : Fragment() {
    lateinit var notificationData: NotificationDocumentSelection
    /**
     * Receives the chosen document as an Int, which the host forwards in its acknowledgement.
     */
    lateinit var feedback: (selectedDocument: Int) -> Unit
}
