/*
 * Relays the video component's permission-denied notifications as a stream of
 * NotificationPermissionEvent. Nothing is shown here, so presenting each event is left to the
 * subscriber.
 */
package eu.wellevex.sdk.domain.interactor.videoid

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationPermissionEvent
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class ShowPermissionDeniedUseCase(private val videoId: IVideoId) : ObservableUseCase<NotificationPermissionEvent> {
    override fun execute(): Observable<NotificationPermissionEvent> {
        return videoId.showPermissionDeniedNotification()
    }
}
