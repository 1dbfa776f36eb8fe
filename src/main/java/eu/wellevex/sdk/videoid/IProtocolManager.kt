package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.model.camera.CameraSide
import eu.wellevex.sdk.domain.model.camera.config.CameraConfig
import eu.wellevex.sdk.videoid.model.VideoIdEvent
import eu.wellevex.sdk.domain.module.camera.IFlash
import eu.wellevex.sdk.domain.module.camera.ISwitchCamera
import eu.wellevex.sdk.domain.module.image.IImageSource
import eu.wellevex.sdk.videoid.model.StreamResume

/**
 * How camera, microphone and stream reach the VideoID server: the session drives it with the
 * server's media and streaming events, whatever the protocol underneath.
 */
interface IProtocolManager {

    /**
     * Protocol-specific events the session does not handle itself.
     */
    fun managementExtraEvent(videoIdEvent: VideoIdEvent)

    fun mediaTurnOn(config: CameraConfig)

    fun mediaTurnOff()

    /**
     * Begins sending media; hasStarted reports when the stream can carry it.
     */
    fun streamingStart(width: Int, fps: Int)

    fun streamingStop()

    /**
     * Carries the server's data for resuming an interrupted stream.
     */
    fun streamResume(data: StreamResume)

    fun connectionLost()

    /**
     * Whether the stream has been set up far enough to carry media.
     */
    fun hasStarted(): Boolean

    fun flashService(): IFlash

    fun imageSource(): IImageSource

    /**
     * Returns the switcher. The overload below only reports which side is now on.
     */
    fun switchCamera(): ISwitchCamera

    /**
     * Tells the protocol which side's camera is now on, for what it shows.
     */
    fun switchCamera(cameraSide: CameraSide)

    /**
     * Errors the protocol finds on its own are reported through [notifyError] (code, message).
     */
    fun setExtraOperations(notifyError: (String, String) -> Unit)

    fun reset()

    /**
     * Final teardown, as opposed to reset.
     */
    fun onDestroy()
}
