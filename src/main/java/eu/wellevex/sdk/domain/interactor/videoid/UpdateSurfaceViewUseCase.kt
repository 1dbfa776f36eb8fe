/*
 * Relays the Size values from IVideoId.updateSurfaceView unchanged; this class resizes nothing and
 * only exposes the sizes to its subscriber.
 */
package eu.wellevex.sdk.domain.interactor.videoid

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.model.Size
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class UpdateSurfaceViewUseCase(private val videoId: IVideoId) : ObservableUseCase<Size> {
    override fun execute(): Observable<Size> {
        return videoId.updateSurfaceView()
    }
}
