/*
 * Passes on the video component's stream of highlights to show, one HighLight per emission;
 * RectangleHighlightUseCase emits whole lists instead.
 */
package eu.wellevex.sdk.domain.interactor.videoid

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.model.videoid.HighLight
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class HighLightUseCase(private val videoId: IVideoId) : ObservableUseCase<HighLight> {
    override fun execute(): Observable<HighLight> {
        return videoId.showHighLights()
    }

}
