/*
 * Returns the Completable from IVideoIdWebRTC.webRTCAgentConnected unchanged, so its timing,
 * threading and errors are set by that source.
 */
package eu.wellevex.sdk.domain.interactor.videoid

import eu.wellevex.sdk.domain.interactor.type.CompletableUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoIdWebRTC
import io.reactivex.Completable

class WebRTCAgentConnectedUseCase(private val videoId: IVideoIdWebRTC) : CompletableUseCase {

    override fun execute(): Completable {
        return videoId.webRTCAgentConnected()
    }

}
