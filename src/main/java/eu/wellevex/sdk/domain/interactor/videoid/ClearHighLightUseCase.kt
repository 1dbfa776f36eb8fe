/*
 * Relays the video component's clear-highlight stream; each Unit emission carries no data and only
 * marks that the event occurred.
 */
package eu.wellevex.sdk.domain.interactor.videoid

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class ClearHighLightUseCase(private val videoId: IVideoId) : ObservableUseCase<Unit> {
    override fun execute(): Observable<Unit> {
        return videoId.clearHighLights()
    }

}
