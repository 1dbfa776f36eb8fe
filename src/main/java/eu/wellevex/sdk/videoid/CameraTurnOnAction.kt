/*
 * Turns the camera on through the video control for one event and, when a config comes back, sends
 * it to the protocol manager and refreshes the surface.
 */
package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.videoid.control.model.mediasource.CameraTurnOn
import eu.wellevex.sdk.videoid.model.VideoIdEvent

/**
 * Turns the camera media source on and, when a config results, applies it.
 */
internal class CameraTurnOnAction(
    private val videoIdImp: VideoIdImp,
    private val videoIdEvent: VideoIdEvent,
    private val cameraTurnOn: CameraTurnOn
) : (Boolean, Boolean) -> Unit {
    override fun invoke(p1: Boolean, p2: Boolean) {
        val cameraConfig = videoIdImp.videoIdControl.mediaSourceOn(videoIdEvent.id, p1, p2, cameraTurnOn)
        // With a null config, no protocol, config, surface or listener update occurs.
        cameraConfig?.let {
            videoIdImp.protocolManager.mediaTurnOn(it)
            videoIdImp.cameraConfig = it

            videoIdImp.surfaceSizeListener(videoIdImp.videoSize.getSurfaceViewSize())
            videoIdImp.surfaceBlackListener(false)
        }
    }
}
