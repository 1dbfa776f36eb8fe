/*
 * Gives subclasses of the warning base three protected no-argument helpers that fire feedback,
 * feedbackClose and feedbackFooter respectively.
 */
package eu.wellevex.sdk.base.ui.notification.customizable

import eu.wellevex.sdk.base.ui.base.notification.NotificationWarningBaseFragment

/**
 * @see NotificationWarningBaseFragment
 */
abstract class CustomNotificationWarningFragment : NotificationWarningBaseFragment() {

    protected fun sendAckActionButton() = feedback.invoke()

    protected fun sendAckActionClose() = feedbackClose.invoke()

    protected fun sendAckActionFooter() = feedbackFooter.invoke()
}
