/*
 * Wraps videoId.showOtpCaptcha() as a use case; execute returns that Observable directly, so its
 * items, errors and completion come straight from the video module.
 */
package eu.wellevex.sdk.domain.interactor.videoid.notification_new

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationOtpCaptcha
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class ShowNotificationOtpCaptchaUseCase(private val videoId: IVideoId) :
    ObservableUseCase<NotificationOtpCaptcha> {

    override fun execute(): Observable<NotificationOtpCaptcha> {
        return videoId.showOtpCaptcha()
    }
}
