/*
 * Gives subclasses of the document-selection base one protected helper that forwards the chosen
 * Int idType unchanged to feedback.
 */
package eu.wellevex.sdk.base.ui.notification.customizable

import eu.wellevex.sdk.base.ui.base.notification.NotificationDocumentSelectionBaseFragment

/**
 * @see NotificationDocumentSelectionBaseFragment
 */
abstract class CustomNotificationDocumentSelectionFragment :
    NotificationDocumentSelectionBaseFragment() {

    protected fun sendAckActionButton(idType: Int) = feedback.invoke(idType)
}
