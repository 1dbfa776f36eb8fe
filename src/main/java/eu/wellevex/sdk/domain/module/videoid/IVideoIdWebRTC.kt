/*
 * Two Completables that finish on WebRTC agent connection and surface-view initialisation.
 */
package eu.wellevex.sdk.domain.module.videoid

import io.reactivex.Completable

interface IVideoIdWebRTC {
    fun webRTCAgentConnected(): Completable
    fun webRTCInitSurfaceView(): Completable
}
