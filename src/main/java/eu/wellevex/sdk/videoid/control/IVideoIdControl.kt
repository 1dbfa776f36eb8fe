/*
 * Declares the camera and media controls of a video ID session, each tied to the id of the
 * requesting event: frame scanning from an image source, flash on and off, camera switching and
 * turning media sources on.
 */
package eu.wellevex.sdk.videoid.control

import eu.wellevex.sdk.domain.model.camera.config.CameraConfig
import eu.wellevex.sdk.domain.module.camera.IFlash
import eu.wellevex.sdk.domain.module.camera.ISwitchCamera
import eu.wellevex.sdk.domain.module.image.IImageSource
import eu.wellevex.sdk.videoid.control.model.CameraSwitch
import eu.wellevex.sdk.videoid.control.model.Flash
import eu.wellevex.sdk.videoid.control.model.mediasource.CameraTurnOn
import eu.wellevex.sdk.videoid.control.model.scan.ScanFrameRequest

interface IVideoIdControl {
    fun scanFrame(imageSource: IImageSource,
                  eventId: Int,
                  scanFrame: ScanFrameRequest,
                  isPriorityFeature: Boolean)
    fun flashOff(eventId: Int, flashService: IFlash)
    fun switchCamera(switchCamera: ISwitchCamera, eventId: Int, cameraSwitch: CameraSwitch)

    fun flashOn(eventId: Int, flash: Flash, flashService: IFlash)
    /**
     * Takes the camera and microphone permission states and returns a camera configuration, or
     * null.
     */
    fun mediaSourceOn(eventId: Int,
                      cameraPermission: Boolean,
                      microphonePermission: Boolean,
                      cameraTurnOn: CameraTurnOn): CameraConfig?
}
