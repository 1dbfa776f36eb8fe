/*
 * Sends a notification acknowledgement through IVideoId when the returned Completable is
 * subscribed, and completes right after the call returns.
 */
package eu.wellevex.sdk.domain.interactor.videoid.notification_new

import eu.wellevex.sdk.domain.interactor.type.CompletableUseCaseWithParameter
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotification
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Completable

class SendNotificationAckUseCase(private val videoId: IVideoId) :
    CompletableUseCaseWithParameter<AckNotification> {
    override fun execute(parameter: AckNotification): Completable {
        // Nothing is sent until subscription, and each new subscription sends the captured
        // parameter again; an exception from the send ends in onError.
        return Completable.create { videoId.sendAckNotification(parameter); it.onComplete() }
    }
}
