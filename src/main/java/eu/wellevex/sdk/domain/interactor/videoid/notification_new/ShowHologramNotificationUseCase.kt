/*
 * Exposes the hologram notification stream of IVideoId as an Observable use case, passing on
 * whatever Observable showHologramNotification returns without adding any operators.
 */
package eu.wellevex.sdk.domain.interactor.videoid.notification_new

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.model.videoid.event.notification.HologramNotificationMedia
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class ShowHologramNotificationUseCase(private val videoId: IVideoId) :
    ObservableUseCase<HologramNotificationMedia> {
    override fun execute(): Observable<HologramNotificationMedia> {
        return videoId.showHologramNotification()
    }
}
