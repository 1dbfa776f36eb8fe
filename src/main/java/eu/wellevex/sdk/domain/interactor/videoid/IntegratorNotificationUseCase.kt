/*
 * Relays the video component's stream of EIDEvent notifications unchanged; threading and lifetime
 * are whatever IVideoId's observable provides.
 */
package eu.wellevex.sdk.domain.interactor.videoid

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.model.EIDEvent
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class IntegratorNotificationUseCase(private val videoId: IVideoId) : ObservableUseCase<EIDEvent> {
    override fun execute(): Observable<EIDEvent> {
        return videoId.integratorNotification()
    }
}
