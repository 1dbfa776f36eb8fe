/*
 * Wraps videoId.showNotificationMedia() as a use case; execute returns that Observable unchanged,
 * so subscribers see exactly what the video module emits.
 */
package eu.wellevex.sdk.domain.interactor.videoid.notification_new

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMedia
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class ShowNotificationMediaUseCase(private val videoId: IVideoId) :
    ObservableUseCase<NotificationMedia> {

    override fun execute(): Observable<NotificationMedia> {
        return videoId.showNotificationMedia()
    }
}
