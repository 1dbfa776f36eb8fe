/*
 * Relays rectangle highlights from the video component; each emission is a whole List of
 * HighLight, rather than the single item HighLightUseCase emits.
 */
package eu.wellevex.sdk.domain.interactor.videoid

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.model.videoid.HighLight
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class RectangleHighlightUseCase(private val videoId: IVideoId) : ObservableUseCase<List<HighLight>> {
    override fun execute(): Observable<List<HighLight>> {
        return videoId.showRectangleHighlights()
    }
}
