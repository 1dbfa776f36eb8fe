/*
 * Gives subclasses of the phone-request base one protected helper that passes the phone string
 * unchanged to feedback.
 */
package eu.wellevex.sdk.base.ui.notification.customizable

import eu.wellevex.sdk.base.ui.base.notification.NotificationPhoneRequestBaseFragment

/**
 * @see NotificationPhoneRequestBaseFragment
 */
abstract class CustomNotificationPhoneRequestFragment : NotificationPhoneRequestBaseFragment() {

    protected fun sendAckActionButton(phone: String) = feedback.invoke(phone)
}
