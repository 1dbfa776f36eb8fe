/*
 * Captures camera preview frames on a fixed timer, scales them to the requested streaming size and
 * H.264-encodes them. Encoded frames pile up in a buffer that a consumer drains. start checks and
 * derives the output size, sets up the camera and encoder, and schedules the capture task. The
 * encoder callback appends frames under a lock on this object, and getMediaBuffer takes the same
 * lock to collect everything and reset. stop cancels the task and queues the encoder release for
 * later, so it only makes sense after start.
 */
package eu.wellevex.sdk.modules.video

import eu.wellevex.sdk.domain.toByteArray
import eu.wellevex.sdk.domain.module.IH264Encoder
import eu.wellevex.sdk.domain.module.IJavaExecutor
import eu.wellevex.sdk.domain.module.IVideoSize
import eu.wellevex.sdk.domain.module.debug.PreviewImageListener
import eu.wellevex.sdk.domain.module.image.AdhocCameraSource
import eu.wellevex.sdk.domain.module.streaming.IMediaSourceBuffer
import eu.wellevex.sdk.domain.module.videoid.IYuvScale
import eu.wellevex.sdk.domain.module.videoid.IYuvToRGBA
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class VideoSourceBufferImp(
        private val camera: AdhocCameraSource,
        private val encodeFrame: IH264Encoder,
        private val yuvScale: IYuvScale,
        private val yuvToRGBA: IYuvToRGBA,
        private val iVideoSize: IVideoSize,
        private val previewImageListener: PreviewImageListener,
        private val isDebugMode: Boolean,
        private val javaExecutor: IJavaExecutor
) : IMediaSourceBuffer {

    /**
     * The list is swapped for a new one rather than cleared on each drain. Reads and writes go
     * through synchronized(this).
     */
    @Volatile
    private var mediaBuffer = mutableListOf<ByteArray>()
    private var scheduledTask: Future<*>? = null

    override fun getMediaBuffer(): ByteArray {
        synchronized(this) {
            // Collects the frames gathered since the last call into one array, then starts an
            // empty list, so each frame is handed out once.
            val buffer = mediaBuffer.toByteArray()
            mediaBuffer = mutableListOf()
            return buffer
        }
    }

    override fun start(width: Int, fps: Int, bitrate: Int) {
        val realPreviewSize = iVideoSize.getRealPreviewSize()
        if (width > realPreviewSize.width) {
            throw IllegalArgumentException("streaming width can not be > preview width (${realPreviewSize.width}")
        }

        // Height follows the preview aspect ratio. For example, a 1280x720 preview at width 80
        // gives scale 16 and height 45, which is rounded up to 46.
        val scale = realPreviewSize.width.toFloat() / width
        val height = (realPreviewSize.height/scale).toInt()
        // The height is kept even because NV21 data uses 2x2 chroma blocks.
        val finalHeight = if (height % 2 == 0) height else height + 1

        camera.setFps(fps)
        encodeFrame.init(width, finalHeight, fps, bitrate)
        // The period uses integer division, so 30 fps gives 33 ms. An fps of 0 throws
        // ArithmeticException here.
        val scheduleTime = 1000L / fps
        scheduledTask = javaExecutor.scheduler(scheduleTime, TimeUnit.MILLISECONDS) {
            // Any failure in a tick is caught, and printed only in debug mode, so that frame is
            // dropped instead of escaping the scheduled task.
            try {
                val yuv = camera.previewImage()
                val yuvScaled = yuvScale.nV21Scale(yuv, width, finalHeight)

                // Debug mode adds an RGBA conversion on every frame to feed the preview listener.
                if (isDebugMode) {
                    previewImageListener.onPreviewImage(
                            yuvToRGBA.nV21ToRGBA(yuvScaled),
                            yuvScaled.width,
                            yuvScaled.height
                    )
                }

                encodeFrame.nV21ToH264(yuvScaled.data) { frame ->
                    synchronized(this) {
                        mediaBuffer.add(frame)
                    }
                }
            } catch (e: Exception) {
                if(isDebugMode) {
                    println("Ignored exception on handler... ${e.localizedMessage}")
                }
            }
        }
    }

    override fun stop() {
        // cancel(true) may interrupt a tick that is already running.
        scheduledTask?.cancel(true)
        // The release runs on the executor queue instead of the caller's thread, so stop returns
        // without waiting for it.
        javaExecutor.queue {
            Thread.sleep(200) // Short delay before releasing the encoder
            encodeFrame.release()
        }
    }
}
