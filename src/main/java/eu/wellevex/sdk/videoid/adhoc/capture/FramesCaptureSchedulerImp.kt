/*
 * Periodically grabs a preview frame, scales it to the requested width while keeping the preview's
 * aspect ratio, encodes it to JPEG at the given quality and queues it on the priority sender with
 * a running index. start schedules the repeating task on the executor, and stop cancels it. In
 * debug mode each encoded frame is also handed to the listener.
 */
package eu.wellevex.sdk.videoid.adhoc.capture

import eu.wellevex.sdk.domain.model.camera.PreviewImage
import eu.wellevex.sdk.domain.model.mapper.Mapper
import eu.wellevex.sdk.domain.module.IJavaExecutor
import eu.wellevex.sdk.domain.module.IVideoSize
import eu.wellevex.sdk.domain.module.debug.FrameCaptureListener
import eu.wellevex.sdk.domain.module.image.IImageSource
import eu.wellevex.sdk.domain.module.videoid.IYuvScale
import eu.wellevex.sdk.videoid.priority_send.IPrioritySend
import eu.wellevex.sdk.videoid.priority_send.model.ElementBase
import eu.wellevex.sdk.videoid.priority_send.model.ElementFrameCapture

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

internal class FramesCaptureSchedulerImp(private val yuvScale: IYuvScale,
                                         private val iVideoSize: IVideoSize,
                                         private val previewImageToJpeg: Mapper<Pair<Int, PreviewImage>, ByteArray>,
                                         private val javaExecutor: IJavaExecutor,
                                         private val frameCaptureListener: FrameCaptureListener,
                                         private val prioritySend: IPrioritySend<ElementBase<*>>,
                                         private val isDebugMode: Boolean) : IFramesCaptureScheduler {

    private var captureTask: Future<*>? = null
    /**
     * Increments for each frame handed to the sender and is not reset by start or stop, so indexes
     * keep rising across capture sessions.
     */
    private var frameIndex = 0

    private val disposables = CompositeDisposable()

    override fun start(imageSource: IImageSource, interval: Long, width: Int, quality: Int) {
        val realPreviewSize = iVideoSize.getRealPreviewSize()

        if (width > realPreviewSize.width) {
            throw IllegalArgumentException("frame capture width can not be > preview width (${realPreviewSize.width}")
        }

        // Example: a 1280x720 preview with width 640 gives factor 2.0 and height 360.
        val factor = realPreviewSize.width / width.toFloat()
        val height = (realPreviewSize.height / factor).toInt()

        captureTask = javaExecutor.scheduler(interval, TimeUnit.MILLISECONDS) {
            // Any exception in a tick is caught, so a failed grab, scale or encode drops only that
            // frame and uses no index.
            try {
                val image = imageSource.previewImage()

                val scaledImage = yuvScale.nV21Scale(image, width, height)
                val encodedPicture = previewImageToJpeg.map(Pair(quality, scaledImage))

                if (isDebugMode) {
                    frameCaptureListener.onFrameCapture(encodedPicture)
                }

                prioritySend.add(ElementFrameCapture(encodedPicture, frameIndex++))
            } catch (e: Exception) {
                if (isDebugMode) {
                    println("Ignored exception on handler... ${e.localizedMessage}")
                }
            }
        }
    }

    override fun stop() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        // cancel(true) may interrupt a tick in progress; before any start there is no task and
        // only the disposables are cleared.
        captureTask?.cancel(true)
    }
}
