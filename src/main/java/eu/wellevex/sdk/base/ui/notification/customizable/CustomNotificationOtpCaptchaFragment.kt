/*
 * Gives subclasses of the OTP-captcha base two helpers: feedback1 receives the entered otp string,
 * while feedback2 takes no arguments.
 */
package eu.wellevex.sdk.base.ui.notification.customizable

import eu.wellevex.sdk.base.ui.base.notification.NotificationOtpCaptchaBaseFragment

/**
 * @see NotificationOtpCaptchaBaseFragment
 */
abstract class CustomNotificationOtpCaptchaFragment : NotificationOtpCaptchaBaseFragment() {

    protected fun sendAckActionButton1(otp: String) = feedback1.invoke(otp)

    protected fun sendAckActionButton2() = feedback2.invoke()
}
