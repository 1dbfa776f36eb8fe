/*
 * Returns the Completable from IVideoIdWebRTC.webRTCInitSurfaceView unchanged, so when it runs and
 * how it fails depend on that source.
 */
package eu.wellevex.sdk.domain.interactor.videoid

import eu.wellevex.sdk.domain.interactor.type.CompletableUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoIdWebRTC
import io.reactivex.Completable

class WebRTCInitSurfaceViewUseCase(private val videoId: IVideoIdWebRTC) : CompletableUseCase {

    override fun execute(): Completable {
        return videoId.webRTCInitSurfaceView()
    }

}
