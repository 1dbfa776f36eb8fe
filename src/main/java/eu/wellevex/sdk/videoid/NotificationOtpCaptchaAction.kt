package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationOtpCaptcha

/**
 * Shows an OTP captcha notification.
 */
internal class NotificationOtpCaptchaAction (
    private val videoIdImp: VideoIdImp,
    private val captcha : NotificationOtpCaptcha
) : () -> Unit{

    /**
     * Calls performOtpCaptchaAction to show an OTP captcha notification.
     */
    override fun invoke() {
        performOtpCaptchaAction()
    }

    /**
     * Calls otpCaptchaListener with the captcha.
     */
    private fun performOtpCaptchaAction(){
        // No dismissal is scheduled here, so the captcha stays shown until something else hides
        // it.
        videoIdImp.otpCaptchaListener(captcha)
    }
}
