/*
 * Wraps videoId.showNotificationModal() as a use case that emits NotificationMedia, the same type
 * as the media use case, and returns the Observable as given.
 */
package eu.wellevex.sdk.domain.interactor.videoid.notification_new

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMedia
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class ShowNotificationModalUseCase(private val videoId: IVideoId) :
    ObservableUseCase<NotificationMedia> {

    override fun execute(): Observable<NotificationMedia> {
        return videoId.showNotificationModal()
    }
}
