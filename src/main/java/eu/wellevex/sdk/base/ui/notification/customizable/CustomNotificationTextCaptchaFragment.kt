/*
 * Gives subclasses of the text-captcha base one protected helper that passes the otp string
 * unchanged to feedback.
 */
package eu.wellevex.sdk.base.ui.notification.customizable

import eu.wellevex.sdk.base.ui.base.notification.NotificationTextCaptchaBaseFragment

/**
 * @see NotificationTextCaptchaBaseFragment
 */
abstract class CustomNotificationTextCaptchaFragment : NotificationTextCaptchaBaseFragment() {

    protected fun sendAckActionButton(otp: String) = feedback.invoke(otp)
}
