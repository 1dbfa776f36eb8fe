/*
 * Forwards IVideoId.hideText unchanged as an Observable of Unit, whose emissions carry no data
 * beyond the event itself.
 */
package eu.wellevex.sdk.domain.interactor.videoid.notification_new

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class HideNotificationTextUseCase(private val videoId: IVideoId) : ObservableUseCase<Unit> {

    override fun execute(): Observable<Unit> = videoId.hideText()

}
