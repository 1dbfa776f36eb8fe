/*
 * Exposes the document selection notifications of IVideoId as an Observable use case, returning
 * the service's Observable from showDocumentSelection with no mapping or filtering.
 */
package eu.wellevex.sdk.domain.interactor.videoid.notification_new

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationDocumentSelection
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class ShowNotificationDocumentSelectionUseCase(private val videoId: IVideoId) :
    ObservableUseCase<NotificationDocumentSelection> {
    override fun execute(): Observable<NotificationDocumentSelection> {
        return videoId.showDocumentSelection()
    }
}
