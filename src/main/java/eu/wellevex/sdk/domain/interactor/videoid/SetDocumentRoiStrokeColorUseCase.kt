/*
 * Returns the Level stream from IVideoId.setRoiHighLight; it takes no input and sets nothing
 * itself, so callers act on each emitted Level.
 */
package eu.wellevex.sdk.domain.interactor.videoid

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.model.videoid.event.Level
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class SetDocumentRoiStrokeColorUseCase(private val videoId: IVideoId) : ObservableUseCase<Level>{
    override fun execute(): Observable<Level> {
        return videoId.setRoiHighLight()
    }
}
