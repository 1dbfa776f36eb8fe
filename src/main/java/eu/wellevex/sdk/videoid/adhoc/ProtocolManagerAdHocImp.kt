/*
 * Runs the ad hoc video session: extra events supply stream settings and frame capture commands,
 * and the start and stop calls drive the streaming module together with the priority sender.
 * Values from an AdHoc.Config event are kept in fields and passed on by streamingStart, so that
 * event should come before streaming starts, or the zero defaults are used. The camera source
 * serves as flash, image source and camera switcher. Stopping is staged: the sender stops at once,
 * the stream one period later, and a new start cancels that queued stop.
 */
package eu.wellevex.sdk.videoid.adhoc

import eu.wellevex.sdk.domain.model.camera.CameraSide
import eu.wellevex.sdk.domain.model.camera.config.CameraConfig
import eu.wellevex.sdk.domain.module.IJavaExecutor
import eu.wellevex.sdk.domain.module.camera.IFlash
import eu.wellevex.sdk.domain.module.camera.ISwitchCamera
import eu.wellevex.sdk.domain.module.image.AdhocCameraSource
import eu.wellevex.sdk.domain.module.image.IImageSource
import eu.wellevex.sdk.domain.module.lifecycle.ILifecycleManager
import eu.wellevex.sdk.domain.module.lifecycle.Lifecycle
import eu.wellevex.sdk.videoid.AdhocProtocolManager
import eu.wellevex.sdk.videoid.IStreaming
import eu.wellevex.sdk.videoid.adhoc.capture.IFramesCaptureScheduler
import eu.wellevex.sdk.videoid.adhoc.model.FrameCaptureStart
import eu.wellevex.sdk.videoid.model.AdHocConfig
import eu.wellevex.sdk.videoid.model.StreamResume
import eu.wellevex.sdk.videoid.model.VideoIdEvent
import eu.wellevex.sdk.videoid.priority_send.IPrioritySend
import eu.wellevex.sdk.videoid.priority_send.model.ElementBase

import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

internal class ProtocolManagerAdHocImp(private val streaming: IStreaming,
                                       private val cameraSource: AdhocCameraSource,
                                       private val framesCaptureScheduler: IFramesCaptureScheduler,
                                       private val prioritySend: IPrioritySend<ElementBase<*>>,
                                       private val javaExecutor: IJavaExecutor,
                                       lifecycleManager: ILifecycleManager) : Lifecycle(lifecycleManager), AdhocProtocolManager {

    /**
     * Track numbers and bitrate stay zero until an AdHoc.Config event sets them; streamingStart
     * passes them on unchanged.
     */
    private var trackVideo = 0
    private var trackAudio = 0

    private var bitrate = 0

    private var streamingStarted = false
    private var pendingStop: Future<*>? = null
    /**
     * Milliseconds, used both as the streaming period and as the delay before the queued stop; 300
     * until a config replaces it.
     */
    private var period: Long = 300

    override fun flashService(): IFlash {
        return cameraSource
    }

    override fun hasStarted(): Boolean {
        // True only after a config with a non-zero bitrate, so a config carrying bitrate 0 still
        // reports not started.
        return bitrate != 0
    }

    override fun imageSource(): IImageSource {
        return cameraSource
    }

    override fun managementExtraEvent(videoIdEvent: VideoIdEvent) {
        // Other event names are ignored; the casts throw ClassCastException if the payload type
        // does not match the name.
        when (videoIdEvent.name) {
            "AdHoc.Config" -> {
                (videoIdEvent.data as AdHocConfig).let {
                    this.trackVideo = it.trackVideo
                    this.trackAudio = it.trackAudio
                    this.period = it.period
                    this.bitrate = it.bitrate
                }
            }
            "SmileID.Started",
            "VideoScan.Started",
            "VideoID.Started" -> {
                /* Nothing to do here. */
            }
            "FrameCapture.Start" -> {
                (videoIdEvent.data as FrameCaptureStart).let {
                    // The scheduler throws IllegalArgumentException when the width exceeds the
                    // real preview width, and it propagates out of this handler.
                    framesCaptureScheduler.start(cameraSource, it.interval,
                            it.width, it.quality)
                }
            }
            "FrameCapture.Stop" -> {
                framesCaptureScheduler.stop()
            }
        }
    }

    override fun mediaTurnOff() {
        cameraSource.stopPreview()
    }

    override fun mediaTurnOn(config: CameraConfig) {
        cameraSource.switch(config)
    }

    override fun onDestroy() {
        framesCaptureScheduler.stop()
        streaming.stop()
        prioritySend.destroy()
    }

    /**
     * Unlike onDestroy, this stops the stream through the delayed path and also turns the camera
     * preview off.
     */
    override fun reset() {
        streamingStop()
        mediaTurnOff()
        prioritySend.destroy()
    }

    override fun streamResume(data: StreamResume) {
        prioritySend.streamResume(data.params.sendPendingPackages)
    }

    override fun streamingStart(width: Int, fps: Int) {
        // A stop still queued by streamingStop is done now, so it cannot stop this new stream.
        if (pendingStop?.cancel(false) == true) streaming.stop()
        streamingStarted = true
        prioritySend.start()

        streaming.start(trackAudio, trackVideo, period, width, fps, bitrate)
    }

    override fun streamingStop() {
        // Only the first call after a start queues a stop; repeated calls do nothing.
        if (streamingStarted) {
            prioritySend.stop()
            // With the default period, the stream stops 300 ms after the sender; the Future is
            // kept so streamingStart can cancel it.
            pendingStop = javaExecutor.queue(period, TimeUnit.MILLISECONDS) {
                streaming.stop()
            }
            streamingStarted = false
        }
    }

    override fun connectionLost() {
        prioritySend.connectionLost()
    }

    override fun switchCamera(): ISwitchCamera {
        return cameraSource
    }

    override fun switchCamera(cameraSide: CameraSide) {
        /* Nothing to do here. */
    }

    override fun setExtraOperations(notifyError: (String, String) -> Unit) {
        /* Nothing to do here. */
    }
}
