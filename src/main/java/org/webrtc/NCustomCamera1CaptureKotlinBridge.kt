/*
 * Adapts a Camera1-based WebRTC capturer so it also acts as a switchable camera, an image source
 * and a flash control. Once a camera session exists, a preview pipe stores each frame's bytes,
 * size and rotation in fields that takeScanImage reads later. Requests no wider than the video
 * width are served from that stored frame through yuvRotate and the mapper, and wider ones trigger
 * a full still capture. The flash methods edit the session camera's parameters inside
 * Completables, so nothing changes until a caller subscribes.
 */
package org.webrtc

import android.hardware.Camera
import eu.wellevex.sdk.domain.model.camera.PictureImage
import eu.wellevex.sdk.domain.model.camera.PreviewImage
import eu.wellevex.sdk.domain.model.camera.config.CameraConfig
import eu.wellevex.sdk.domain.model.mapper.Mapper
import eu.wellevex.sdk.domain.module.IVideoSize
import eu.wellevex.sdk.domain.module.camera.IFlash
import eu.wellevex.sdk.domain.module.camera.ISwitchCamera
import eu.wellevex.sdk.domain.module.image.IImageSource
import eu.wellevex.sdk.domain.module.videoid.IYuvRotate
import io.reactivex.Completable
import io.reactivex.Single

class NCustomCamera1CaptureKotlinBridge(
    eventsHandler: CameraVideoCapturer.CameraEventsHandler?,
    captureToTexture: Boolean,
    private val previewPictureMapper: Mapper<PreviewImage, PictureImage>,
    private val videoSize: IVideoSize,
    private val yuvRotate: IYuvRotate
) : NCustomCamera1Capture(eventsHandler, captureToTexture, videoSize), ISwitchCamera, IImageSource, IFlash {

    /**
     * Points at the most recent preview buffer and is replaced on every frame; because it is
     * lateinit, reading it before the first frame arrives throws.
     */
    private lateinit var data: ByteArray
    private var gWidth: Int = 0
    private var height: Int = 0
    private var rotation:Int = 0


    /**
     * Wraps the raw buffer and its dimensions in a PreviewImage and hands it to yuvRotate with the
     * frame's rotation; the output dimensions come from yuvRotate.
     */
    private fun rotatePreviewImage(
        data: ByteArray,
        width: Int,
        height: Int,
        rotation: Int,
    ): PreviewImage {
        return yuvRotate.nV21Rotate(
            PreviewImage(
                data,
                width,
                height
            ),
            rotation,
            true
        )
    }

    /**
     * Runs the parent's setup first, then attaches a pipe that overwrites the four frame fields on
     * every frame, so the fields always hold the newest frame and no older one.
     */
    override fun cameraSessionCreate() {
        super.cameraSessionCreate()
        // Keep the latest preview frame for takeScanImage
        camera1Session.setPreviewPipe { data, width, height, rotation ->
            this.data = data
            this.gWidth = width
            this.height = height
            this.rotation = rotation
        }
    }

    /**
     * Camera.Parameters is a copy, so the changed flash mode only takes effect when written back
     * through camera.parameters.
     */
    override fun off(): Completable {
        return Completable.create {
            val camera = camera1Session.camera
            val params = camera.parameters
            params.flashMode = Camera.Parameters.FLASH_MODE_OFF
            camera.parameters = params
            it.onComplete()
        }
    }

    /**
     * Torch mode keeps the light on continuously instead of firing only during a picture.
     */
    override fun on(): Completable {
        return Completable.create {
            val camera = camera1Session.camera
            val params = camera.parameters
            params.flashMode = Camera.Parameters.FLASH_MODE_TORCH
            camera.parameters = params
            it.onComplete()
        }
    }

    override fun previewImage(): PreviewImage {
        TODO("Not yet implemented")
    }

    override fun setFps(fps: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Stops the whole capture, not just the preview stream.
     */
    override fun stopPreview() {
        stopCapture()
    }

    /**
     * Both callbacks are empty, so the caller gets no result or error from the switch.
     */
    override fun switch(cameraConfig: CameraConfig) {
        switchCamera(cameraConfig, object: CameraVideoCapturer.CameraSwitchHandler {
            override fun onCameraSwitchDone(p0: Boolean) {}
            override fun onCameraSwitchError(p0: String?) {}
        })
    }

    override fun switchCamera(p0: CameraVideoCapturer.CameraSwitchHandler?, p1: String?) {
        TODO("Not yet implemented")
    }

    /**
     * Example: with a real width of 1280, a request for 1080 uses the stored frame, while 1920
     * takes a still picture.
     */
    override fun takeScanImage(width: Int): Single<PictureImage> {
        return Single.create {
            val realWidth = videoSize.getRealWidth()

            // Widths up to the video width come from the last preview frame, larger ones take a full picture
            if (width <= realWidth) {
                // Uses whatever frame was stored when the Single is subscribed, not the one
                // current at call time.
                val previewImage = rotatePreviewImage(this.data, gWidth, height, this.rotation)
                it.onSuccess(previewPictureMapper.map(previewImage))
            } else {
                // Only the JPEG callback is supplied, and Camera1 stops the preview after
                // takePicture, which is why the callback restarts it.
                camera1Session.camera.takePicture(null, null, null) { bytes, cam ->
                    cam.startPreview()
                    val cameraParams = cam.parameters
                    // The size comes from the configured picture size rather than from decoding
                    // the bytes, and this shadows the requested width.
                    val width = cameraParams.pictureSize.width
                    val height = cameraParams.pictureSize.height
                    val frameOrientation = camera1Session.frameOrientation
                    it.onSuccess(PictureImage(bytes!!, width, height, frameOrientation))
                }
            }
        }
    }

}
