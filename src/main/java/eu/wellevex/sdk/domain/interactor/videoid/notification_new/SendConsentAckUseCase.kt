/*
 * Sends a consent acknowledgement through IVideoId when the returned Completable is subscribed,
 * and completes as soon as that call returns.
 */
package eu.wellevex.sdk.domain.interactor.videoid.notification_new

import eu.wellevex.sdk.domain.interactor.type.CompletableUseCaseWithParameter
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotificationConsent
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Completable

class SendConsentAckUseCase(private val videoId: IVideoId) :
    CompletableUseCaseWithParameter<AckNotificationConsent> {
    override fun execute(parameter: AckNotificationConsent): Completable {
        // The parameter is captured when execute is called but sent only on subscription, and
        // again on each resubscription; a throwing send ends in onError.
        return Completable.create { videoId.sendAckNotificationConsent(parameter); it.onComplete() }
    }
}
