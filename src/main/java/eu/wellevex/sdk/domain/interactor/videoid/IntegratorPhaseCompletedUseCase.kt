/*
 * Relays the video component's stream of completed phases; IntegratorPhaseStartUseCase is the
 * matching Phase stream for phase starts.
 */
package eu.wellevex.sdk.domain.interactor.videoid

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.model.Phase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class IntegratorPhaseCompletedUseCase(private val videoId: IVideoId) : ObservableUseCase<Phase> {
    override fun execute(): Observable<Phase> {
        return videoId.phaseCompleted()
    }
}
