/*
 * Returns the video component's showRoi stream of Rectangle values; it takes no input and sets
 * nothing itself.
 */
package eu.wellevex.sdk.domain.interactor.videoid

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.model.Rectangle
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class SetDocumentRoiUseCase(private val videoId: IVideoId) : ObservableUseCase<Rectangle> {
    override fun execute(): Observable<Rectangle> {
        return videoId.showRoi()
    }
}
