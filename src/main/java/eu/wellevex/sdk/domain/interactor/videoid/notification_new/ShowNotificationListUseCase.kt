/*
 * Forwards IVideoId.showList unchanged, so every NotificationList item, error and completion comes
 * straight from the service.
 */
package eu.wellevex.sdk.domain.interactor.videoid.notification_new

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationList
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class ShowNotificationListUseCase(private val videoId: IVideoId) : ObservableUseCase<NotificationList> {
    override fun execute(): Observable<NotificationList> {
        return videoId.showList()
    }
}
