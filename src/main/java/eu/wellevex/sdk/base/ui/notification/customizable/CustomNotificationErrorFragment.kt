/*
 * Gives subclasses of the error base three protected no-argument helpers that fire feedback,
 * feedbackClose and feedbackFooter respectively.
 */
package eu.wellevex.sdk.base.ui.notification.customizable

import eu.wellevex.sdk.base.ui.base.notification.NotificationErrorBaseFragment

/**
 * @see NotificationErrorBaseFragment
 */
abstract class CustomNotificationErrorFragment : NotificationErrorBaseFragment() {

    protected fun sendAckActionButton() = feedback.invoke()

    protected fun sendAckActionClose() = feedbackClose.invoke()

    protected fun sendAckActionFooter() = feedbackFooter.invoke()
}
