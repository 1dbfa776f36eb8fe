/*
 * Opens a Camera1 camera as a config describes and turns its preview into rotated VideoFrames for
 * the capturer. create opens and configures the camera, releasing it and reporting through the
 * callback on any failure, then builds the session, whose init starts the preview. Frames come
 * either from the SurfaceTexture or, with captureToTexture off, from queued byte arrays; both
 * paths stamp them with frameOrientation and drop them once the state is STOPPED. Every step runs
 * on the thread whose looper the session captured, and both stop and camera errors end in
 * stopInternal, which releases the camera.
 */
package org.webrtc

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.os.Handler
import android.os.SystemClock
import eu.wellevex.sdk.domain.model.camera.config.CameraConfig
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * One opened Camera1 camera feeding frames to the capturer: the camera and preview size come from
 * a [CameraConfig], the picture size too, so stills can be taken from the same [camera]. Each NV21
 * preview frame is also handed to the preview pipe, if one is set, with the frame's orientation.
 * Runs on the camera thread of the [SurfaceTextureHelper] it was created on.
 */
class NCustomCamera1Session private constructor(
    private val events: CameraSession.Events,
    private val captureToTexture: Boolean,
    private val applicationContext: Context,
    private val surfaceTextureHelper: SurfaceTextureHelper,
    val camera: Camera,
    private val info: Camera.CameraInfo,
    private val captureFormat: CameraEnumerationAndroid.CaptureFormat
) : CameraSession {

    private enum class SessionState { RUNNING, STOPPED }

    /**
     * Bound to the looper of the thread that constructs the session, which is the thread create
     * runs on; checkIsOnCameraThread compares against that looper's thread, and released frame
     * buffers are handed back on it.
     */
    private val cameraThreadHandler = Handler()
    private var state = SessionState.RUNNING
    private var previewPipe: ((ByteArray, Int, Int, Int) -> Unit)? = null

    /**
     * Runs after the properties above are set, because Kotlin initializes in declaration order;
     * checkIsOnCameraThread inside startCapturing needs cameraThreadHandler already assigned.
     */
    init {
        surfaceTextureHelper.setTextureSize(captureFormat.width, captureFormat.height)
        startCapturing()
    }

    /**
     * Receives a copy of each preview frame: NV21 bytes, width, height and orientation.
     */
    fun setPreviewPipe(pipe: (data: ByteArray, width: Int, height: Int, rotation: Int) -> Unit) {
        previewPipe = pipe
    }

    /**
     * Degrees the frames must be turned to stand upright on the screen as it is now held.
     */
    val frameOrientation: Int
        get() {
            var rotation = CameraSession.getDeviceOrientation(applicationContext)
            // Back cameras turn the other way: with the device at 90 and a back sensor mounted at
            // 90, rotation becomes 270 and (90 + 270) % 360 gives 0; at device 0 the 360 is folded
            // away by the modulo, giving 90.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                rotation = 360 - rotation
            }
            return (info.orientation + rotation) % 360
        }

    override fun stop() {
        checkIsOnCameraThread()
        // A repeated call, or a call after an error already ran stopInternal, does nothing, so the
        // camera is released once.
        if (state != SessionState.STOPPED) {
            state = SessionState.STOPPED
            stopInternal()
        }
    }

    private fun startCapturing() {
        checkIsOnCameraThread()
        // The evicted code is reported as a disconnect and every other code as an error; either
        // way the camera is released first, so the session is unusable afterwards.
        camera.setErrorCallback { error, _ ->
            val message = if (error == Camera.CAMERA_ERROR_SERVER_DIED) {
                "Camera server died!"
            } else {
                "Camera error: $error"
            }
            Logging.e(TAG, message)
            stopInternal()
            if (error == Camera.CAMERA_ERROR_EVICTED) {
                events.onCameraDisconnected(this)
            } else {
                events.onCameraError(this, message)
            }
        }
        if (captureToTexture) listenForTextureFrames() else listenForBytebufferFrames()
        try {
            camera.startPreview()
        } catch (e: RuntimeException) {
            // A failed start is reported through events during construction; create still hands
            // the stopped session to onDone afterwards.
            stopInternal()
            events.onCameraError(this, e.message ?: "startPreview failed")
        }
    }

    private fun stopInternal() {
        checkIsOnCameraThread()
        state = SessionState.STOPPED
        surfaceTextureHelper.stopListening()
        camera.stopPreview()
        camera.release()
        events.onCameraClosed(this)
    }

    private fun listenForTextureFrames() {
        surfaceTextureHelper.startListening { frame ->
            checkIsOnCameraThread()
            if (state != SessionState.RUNNING) {
                return@startListening
            }
            val rotated = VideoFrame(frame.buffer, frameOrientation, frame.timestampNs)
            events.onFrameCaptured(this, rotated)
        }
    }

    private fun listenForBytebufferFrames() {
        camera.setPreviewCallbackWithBuffer { data, callbackCamera ->
            checkIsOnCameraThread()
            // Callbacks from another camera or after a stop are ignored, and their buffer is not
            // queued again.
            if (callbackCamera != camera || state != SessionState.RUNNING) {
                return@setPreviewCallbackWithBuffer
            }
            // Capture time is elapsedRealtime in nanoseconds, e.g. 1,500 ms becomes 1,500,000,000
            // ns.
            val captureTimeNs = TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime())
            val orientation = frameOrientation
            // The pipe gets a copy because data goes back to the camera for refilling once the
            // NV21 buffer is released.
            previewPipe?.invoke(data.copyOf(), captureFormat.width, captureFormat.height, orientation)
            // The release callback runs once the last reference to the buffer is dropped; it hops
            // to the camera thread and requeues the array only while running, since a stopped
            // session's camera is already released.
            val buffer = NV21Buffer(data, captureFormat.width, captureFormat.height) {
                cameraThreadHandler.post {
                    if (state == SessionState.RUNNING) camera.addCallbackBuffer(data)
                }
            }
            val frame = VideoFrame(buffer, orientation, captureTimeNs)
            events.onFrameCaptured(this, frame)
            // Drops this method's reference; consumers that retained the frame delay the array's
            // return to the camera.
            frame.release()
        }
    }

    private fun checkIsOnCameraThread() {
        check(Thread.currentThread() == cameraThreadHandler.looper.thread) { "Wrong thread" }
    }

    companion object {
        private const val TAG = "NCustomCamera1Session"
        /**
         * Arrays queued with the camera for the byte array path; while all of them are held by
         * consumers, the camera has none to fill.
         */
        private const val NUMBER_OF_CAPTURE_BUFFERS = 3
        private const val WANTED_FRAMERATE = 30

        /**
         * Opens the config's camera with its preview and picture sizes and reports the new
         * session, or the failure, to [callback]. The callback types belong to the package's
         * own camera session interface, which only this package sees.
         */
        @Suppress("EXPOSED_PARAMETER_TYPE")
        fun create(
            callback: CameraSession.CreateSessionCallback,
            events: CameraSession.Events,
            captureToTexture: Boolean,
            applicationContext: Context,
            surfaceTextureHelper: SurfaceTextureHelper,
            config: CameraConfig
        ) {
            events.onCameraOpening()
            val camera: Camera = try {
                // Camera.open throws when the camera is busy or absent and may return null; both
                // cases fail through the callback with nothing to release.
                Camera.open(config.cameraId)
            } catch (e: RuntimeException) {
                callback.onFailure(CameraSession.FailureType.ERROR, e.message ?: "Camera.open failed")
                return
            } ?: run {
                callback.onFailure(CameraSession.FailureType.ERROR, "Camera ${config.cameraId} not available")
                return
            }

            // From here on each failure releases the opened camera before reporting through the
            // callback.
            try {
                camera.setPreviewTexture(surfaceTextureHelper.surfaceTexture)
            } catch (e: IOException) {
                camera.release()
                callback.onFailure(CameraSession.FailureType.ERROR, e.message ?: "setPreviewTexture failed")
                return
            } catch (e: RuntimeException) {
                camera.release()
                callback.onFailure(CameraSession.FailureType.ERROR, e.message ?: "setPreviewTexture failed")
                return
            }

            val info = Camera.CameraInfo()
            Camera.getCameraInfo(config.cameraId, info)

            val captureFormat: CameraEnumerationAndroid.CaptureFormat
            try {
                val parameters = camera.parameters
                val ranges = NCustomCamera1Enumerator.convertFramerates(
                    parameters.supportedPreviewFpsRange ?: emptyList()
                )
                // With no supported ranges the format gets 0..0, and the max > 0 check below
                // leaves the camera's own rate in place.
                val framerate = if (ranges.isEmpty()) {
                    CameraEnumerationAndroid.CaptureFormat.FramerateRange(0, 0)
                } else {
                    CameraEnumerationAndroid.getClosestSupportedFramerateRange(ranges, WANTED_FRAMERATE)
                }
                captureFormat = CameraEnumerationAndroid.CaptureFormat(
                    config.previewResolution.width,
                    config.previewResolution.height,
                    framerate
                )
                if (framerate.max > 0) parameters.setPreviewFpsRange(framerate.min, framerate.max)
                parameters.setPreviewSize(captureFormat.width, captureFormat.height)
                parameters.setPictureSize(config.pictureResolution.width, config.pictureResolution.height)
                // NV21 matters only for the byte array path, whose buffer size below assumes it.
                if (!captureToTexture) parameters.previewFormat = ImageFormat.NV21
                if (parameters.isVideoStabilizationSupported) parameters.videoStabilization = true
                if (parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO) == true) {
                    parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
                }
                camera.parameters = parameters
                // Display rotation stays 0; rotation travels with each frame through
                // frameOrientation instead.
                camera.setDisplayOrientation(0)
            } catch (e: RuntimeException) {
                camera.release()
                callback.onFailure(CameraSession.FailureType.ERROR, e.message ?: "Camera parameters rejected")
                return
            }

            if (!captureToTexture) {
                // One NV21 frame at the preview size, 12 bits per pixel: 640x480 needs 460,800
                // bytes.
                val frameSize = captureFormat.frameSize()
                repeat(NUMBER_OF_CAPTURE_BUFFERS) { camera.addCallbackBuffer(ByteArray(frameSize)) }
            }

            callback.onDone(
                NCustomCamera1Session(
                    events,
                    captureToTexture,
                    applicationContext,
                    surfaceTextureHelper,
                    camera,
                    info,
                    captureFormat
                )
            )
        }
    }
}
