/*
 * Lists Camera1 devices for WebRTC, naming each by index, facing and sensor orientation, and maps
 * those names back to indices by rebuilding them. Supported formats are gathered once for every
 * camera by briefly opening each one, then cached in the companion and served by index. Name
 * lookups and facing checks go through getCameraInfo, which returns null rather than throwing. The
 * one-argument createCapturer builds the bridge capturer from the dependencies this enumerator
 * holds.
 */
package org.webrtc

import android.hardware.Camera
import android.hardware.Camera.CameraInfo
import android.os.SystemClock
import eu.wellevex.sdk.domain.model.camera.PictureImage
import eu.wellevex.sdk.domain.model.camera.PreviewImage
import eu.wellevex.sdk.domain.model.mapper.Mapper
import eu.wellevex.sdk.domain.module.IVideoSize
import eu.wellevex.sdk.domain.module.videoid.IYuvRotate
import org.webrtc.CameraEnumerationAndroid.CaptureFormat

class NCustomCamera1Enumerator(
    private val captureToTexture: Boolean,
    private val previewPictureMapper: Mapper<PreviewImage, PictureImage>,
    private val videoSize: IVideoSize,
    private val yuvRotate: IYuvRotate
) : CameraEnumerator {

    companion object {
        private const val TAG = "CustomCamera1Enumerator"
        /**
         * Holds one format list per camera index, filled on the first getSupportedFormats call and
         * never refreshed afterwards.
         */
        private var cachedSupportedFormats: MutableList<List<CaptureFormat>>? = null

        /**
         * Returns an empty list when the camera cannot be opened, so the cache still gets exactly
         * one entry per index.
         */
        private fun enumerateFormats(cameraId: Int): List<CaptureFormat> {
            Logging.d(TAG, "Get supported formats for camera index $cameraId.")
            val startTimeMs = SystemClock.elapsedRealtime()
            var camera: Camera? = null
            val parameters: Camera.Parameters
            try {
                Logging.d(TAG, "Opening camera with index $cameraId")
                camera = Camera.open(cameraId)
                // The camera is released in finally on both paths, and the parameters copy stays
                // usable after release.
                parameters = camera!!.parameters
            } catch (e: RuntimeException) {
                Logging.e(TAG, "Open camera failed on camera index $cameraId", e)
                return ArrayList()
            } finally {
                camera?.release()
            }
            val formatList: MutableList<CaptureFormat> = ArrayList()
            try {
                var minFps = 0
                var maxFps = 0
                // If no ranges are reported, every format gets 0..0; Camera1 reports ranges scaled
                // by 1000, so a last range of [7000, 30000] gives 7000..30000 for every size.
                val frameRates = parameters.supportedPreviewFpsRange
                if (frameRates != null) {
                    // The last range is used for every preview size
                    val sortedFrameRates = frameRates[frameRates.size - 1]
                    minFps = sortedFrameRates[0]
                    maxFps = sortedFrameRates[1]
                }
                val sizes = parameters.supportedPreviewSizes
                // Every format shares the same fps range and differs only in preview size.
                for (size in sizes) {
                    formatList.add(CaptureFormat(size.width, size.height, minFps, maxFps))
                }
            } catch (e: Exception) {
                Logging.e(TAG, "getSupportedFormats() failed on camera index $cameraId", e)
            }
            val endTimeMs = SystemClock.elapsedRealtime()
            Logging.d(
                TAG, "Get supported formats for camera index " + cameraId + " done." +
                        " Time spent: " + (endTimeMs - startTimeMs) + " ms."
            )
            return formatList
        }

        private fun getCameraInfo(index: Int): CameraInfo? {
            val info = CameraInfo()
            try {
                Camera.getCameraInfo(index, info)
            } catch (e: Exception) {
                Logging.e("CustomCamera1Enumerator", "getCameraInfo failed on index $index", e)
                return null
            }
            return info
        }

        /**
         * Each array is read as [min, max]; any extra elements are ignored, and an array shorter
         * than two elements throws.
         */
        internal fun convertFramerates(arrayRanges: List<IntArray>): List<CaptureFormat.FramerateRange> {
            val ranges: MutableList<CaptureFormat.FramerateRange> = ArrayList()
            for (range in arrayRanges) {
                ranges.add(
                    CaptureFormat.FramerateRange(
                        range[0],
                        range[1]
                    )
                )
            }
            return ranges
        }

        internal fun convertSizes(cameraSizes: List<Camera.Size>): List<Size> {
            val sizes: MutableList<Size> = ArrayList()
            for (size in cameraSizes) {
                sizes.add(Size(size.width, size.height))
            }
            return sizes
        }

        /**
         * Scans indices in order and rebuilds each name, so the first match wins; for example,
         * "Camera 1, Facing front, Orientation 270" gives 1. A camera whose info cannot be read
         * throws from getDeviceName and ends the scan.
         */
        fun getCameraIndex(deviceName: String): Int {
            Logging.d(TAG, "getCameraIndex: $deviceName")
            for (i in 0 until Camera.getNumberOfCameras()) {
                if (deviceName == getDeviceName(i)) {
                    return i
                }
            }
            throw IllegalArgumentException("No such camera: $deviceName")
        }

        fun getDeviceName(index: Int): String {
            val info = getCameraInfo(index) ?: throw IllegalAccessException("Camera index $index not found")
            // Any facing other than front is labelled back, so camera 0 facing back at 90 degrees
            // becomes "Camera 0, Facing back, Orientation 90".
            val facing = if (info.facing == CameraInfo.CAMERA_FACING_FRONT) "front" else "back"
            return "Camera " + index + ", Facing " + facing + ", Orientation " + info.orientation
        }

        /**
         * Synchronized on the companion so concurrent callers build the cache only once; an index
         * past the cached count throws, and cameras added later are not covered.
         */
        @Synchronized
        internal fun getSupportedFormats(cameraId: Int): List<CaptureFormat> {
            if (cachedSupportedFormats == null) {
                cachedSupportedFormats = ArrayList()
                for (i in 0 until Camera.getNumberOfCameras()) {
                    cachedSupportedFormats!!.add(enumerateFormats(i))
                }
            }
            return cachedSupportedFormats!![cameraId]
        }
    }

    /**
     * Names follow index order, matching what getCameraIndex expects.
     */
    override fun getDeviceNames(): Array<String> {
        val namesList: MutableList<String> = ArrayList()
        for (i in 0 until Camera.getNumberOfCameras()) {
            val name = getDeviceName(i)
            namesList.add(name)
            Logging.d(TAG, "Index: $i. $name")
        }
        return namesList.toTypedArray()
    }

    /**
     * An unknown name throws from getCameraIndex instead of returning false; false is returned
     * only when the info lookup fails or the facing differs.
     */
    override fun isFrontFacing(deviceName: String): Boolean {
        val info = getCameraInfo(getCameraIndex(deviceName))
        return info != null && info.facing == CameraInfo.CAMERA_FACING_FRONT
    }

    override fun isBackFacing(deviceName: String): Boolean {
        val info = getCameraInfo(getCameraIndex(deviceName))
        return info != null && info.facing == CameraInfo.CAMERA_FACING_BACK
    }

    override fun createCapturer(
        deviceName: String,
        eventsHandler: CameraVideoCapturer.CameraEventsHandler?
    ): CameraVideoCapturer? {
        return null
    }

    /**
     * Resolves the name to its index, then serves that index's cached list.
     */
    override fun getSupportedFormats(deviceName: String): List<CaptureFormat> {
        return getSupportedFormats(getCameraIndex(deviceName))
    }

    /**
     * No device name is passed, so which camera opens is left to the capturer.
     */
    fun createCapturer(eventsHandler: CameraVideoCapturer.CameraEventsHandler?): NCustomCamera1CaptureKotlinBridge {
        return NCustomCamera1CaptureKotlinBridge(
            eventsHandler,
            captureToTexture,
            previewPictureMapper,
            videoSize,
            yuvRotate
        )
    }
}
