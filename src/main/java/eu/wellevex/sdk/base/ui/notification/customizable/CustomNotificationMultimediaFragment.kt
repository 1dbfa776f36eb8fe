/*
 * Gives subclasses of the multimedia base helpers that forward notificationData's button and
 * footer actions to their callbacks, or fire feedbackClose.
 */
package eu.wellevex.sdk.base.ui.notification.customizable

import eu.wellevex.sdk.base.ui.base.notification.NotificationMultimediaBaseFragment

/**
 * @see NotificationMultimediaBaseFragment
 */
abstract class CustomNotificationMultimediaFragment : NotificationMultimediaBaseFragment() {

    protected fun sendAckActionButton() = feedback.invoke(notificationData.actionButton)

    protected fun sendAckActionClose() = feedbackClose.invoke()

    /**
     * Throws NullPointerException when actionFooter is null.
     */
    protected fun sendAckActionFooter() = feedbackFooter.invoke(notificationData.actionFooter!!)
}
