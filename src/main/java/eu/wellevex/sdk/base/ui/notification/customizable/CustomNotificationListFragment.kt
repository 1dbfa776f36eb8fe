/*
 * Gives subclasses of the list base two protected no-argument helpers that fire feedback or
 * feedbackClose.
 */
package eu.wellevex.sdk.base.ui.notification.customizable

import eu.wellevex.sdk.base.ui.base.notification.NotificationListBaseFragment

/**
 * @see NotificationListBaseFragment
 */
abstract class CustomNotificationListFragment : NotificationListBaseFragment() {

    protected fun sendAckActionButton() = feedback.invoke()

    protected fun sendAckActionClose() = feedbackClose.invoke()
}
