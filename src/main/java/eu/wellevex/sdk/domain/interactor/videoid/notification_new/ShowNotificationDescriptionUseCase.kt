/*
 * Passes on the description-media Observable from IVideoId unchanged, so its emissions, threading
 * and termination all come from that service.
 */
package eu.wellevex.sdk.domain.interactor.videoid.notification_new

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.model.videoid.event.notification.DescriptionMedia
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class ShowNotificationDescriptionUseCase(private val videoId: IVideoId) :
    ObservableUseCase<DescriptionMedia> {
    override fun execute(): Observable<DescriptionMedia> = videoId.showNotificationDescriptionMedia()
}
