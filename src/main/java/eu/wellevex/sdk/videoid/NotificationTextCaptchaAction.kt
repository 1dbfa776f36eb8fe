package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationTextCaptcha

/**
 * Shows a text captcha notification.
 */
internal class NotificationTextCaptchaAction(
    private val videoIdImp: VideoIdImp,
    private val captcha: NotificationTextCaptcha
) : () -> Unit {
    /**
     * Calls performTextCaptchaAction to show a text captcha notification.
     */
    override fun invoke() {
        performTextCaptchaAction()

    }
    /**
     * Calls textCaptchaListener with the captcha.
     */
    private fun performTextCaptchaAction(){
        // Unlike the media notifications, nothing is scheduled to hide this captcha automatically.
        videoIdImp.textCaptchaListener(captcha)
    }
}
