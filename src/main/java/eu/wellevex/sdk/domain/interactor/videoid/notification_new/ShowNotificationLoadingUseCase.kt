/*
 * Returns the loading-show Observable of IVideoId as is; subscribers get each
 * NotificationLoadingShow exactly as the service emits it.
 */
package eu.wellevex.sdk.domain.interactor.videoid.notification_new

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationLoadingShow
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class ShowNotificationLoadingUseCase(private val videoId: IVideoId) :
    ObservableUseCase<NotificationLoadingShow> {
    override fun execute(): Observable<NotificationLoadingShow> {
        return videoId.showLoading()
    }
}
