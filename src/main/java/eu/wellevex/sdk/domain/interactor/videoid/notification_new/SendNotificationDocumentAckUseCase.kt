/*
 * Sends a document notification acknowledgement through IVideoId when the returned Completable is
 * subscribed, and completes once that call returns.
 */
package eu.wellevex.sdk.domain.interactor.videoid.notification_new

import eu.wellevex.sdk.domain.interactor.type.CompletableUseCaseWithParameter
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotificationDocument
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Completable

class SendNotificationDocumentAckUseCase(private val videoId: IVideoId) :
    CompletableUseCaseWithParameter<AckNotificationDocument> {
    override fun execute(parameter: AckNotificationDocument): Completable {
        // The acknowledgement goes out on subscription rather than on execute, once per
        // subscriber; if sendAckNotificationDocument throws, subscribers get onError instead of
        // completion.
        return Completable.create { videoId.sendAckNotificationDocument(parameter); it.onComplete() }
    }
}
