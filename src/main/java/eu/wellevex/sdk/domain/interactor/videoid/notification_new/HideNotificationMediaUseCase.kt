/*
 * Forwards IVideoId.hideMedia unchanged; its items are typed Any, so this use case gives
 * subscribers no specific payload type.
 */
package eu.wellevex.sdk.domain.interactor.videoid.notification_new

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class HideNotificationMediaUseCase(private val videoId: IVideoId) : ObservableUseCase<Any> {

    override fun execute(): Observable<Any> = videoId.hideMedia()

}
