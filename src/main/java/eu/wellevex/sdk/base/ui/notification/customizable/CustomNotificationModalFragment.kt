/*
 * Gives subclasses of the modal base one protected helper that fires feedback with no arguments.
 */
package eu.wellevex.sdk.base.ui.notification.customizable

import eu.wellevex.sdk.base.ui.base.notification.NotificationModalBaseFragment

/**
 * @see NotificationModalBaseFragment
 */
abstract class CustomNotificationModalFragment : NotificationModalBaseFragment() {

    protected fun sendAckActionButton() = feedback.invoke()
}
