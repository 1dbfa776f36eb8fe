/*
 * Exposes phone request notifications as a use case: execute returns the Observable from
 * videoId.showPhoneRequest() with no added scheduling or mapping.
 */
package eu.wellevex.sdk.domain.interactor.videoid.notification_new

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationPhoneRequest
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class ShowNotificationPhoneRequestUseCase(private val videoId: IVideoId) :
    ObservableUseCase<NotificationPhoneRequest> {

    override fun execute(): Observable<NotificationPhoneRequest> {
        return videoId.showPhoneRequest()
    }

}
