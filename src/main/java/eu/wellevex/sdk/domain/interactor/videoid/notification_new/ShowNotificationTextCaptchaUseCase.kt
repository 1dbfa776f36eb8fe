/*
 * Exposes text captcha notifications as a use case: execute returns the Observable from
 * videoId.showTextCaptcha() unchanged, with no threading, mapping or caching added.
 */
package eu.wellevex.sdk.domain.interactor.videoid.notification_new

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationTextCaptcha
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class ShowNotificationTextCaptchaUseCase(private val videoId: IVideoId) :
    ObservableUseCase<NotificationTextCaptcha> {

    override fun execute(): Observable<NotificationTextCaptcha> {
        return videoId.showTextCaptcha()
    }
}
