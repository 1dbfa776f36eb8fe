/*
 * Relays IVideoId's Boolean stream for the surface-black state; each value is passed on unchanged,
 * and repeated values are not filtered out.
 */
package eu.wellevex.sdk.domain.interactor.videoid

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class SurfaceBlackUseCase(private val videoId: IVideoId) : ObservableUseCase<Boolean> {
    override fun execute(): Observable<Boolean> {
        return videoId.surfaceBlack()
    }

}
