/*
 * Exposes well-done notifications as a use case: execute returns the Observable from
 * videoId.showWellDone() unchanged, with no scheduling, filtering or state of its own.
 */
package eu.wellevex.sdk.domain.interactor.videoid.notification_new

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationWellDone
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class ShowNotificationWellDoneUseCase(private val videoId: IVideoId) :
    ObservableUseCase<NotificationWellDone> {

    override fun execute(): Observable<NotificationWellDone> {
        return videoId.showWellDone()
    }
}
