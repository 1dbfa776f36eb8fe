/*
 * Chooses camera settings through the legacy android.hardware.Camera API. On first use it reads
 * every camera's supported preview and picture sizes, then picks the first camera on the requested
 * side whose sizes fit the required minimum widths and share an aspect ratio. The chosen preview
 * size and its ratio are kept in instance state, and the size and visibility getters read that
 * state, so a config call must succeed before they are used. Rejection reasons and per-camera
 * details go into one error log shared by every instance, which the error-context methods turn
 * into strings.
 */
package eu.wellevex.sdk.modules_framework.camera.check

import android.hardware.Camera
import android.util.Log
import eu.wellevex.sdk.domain.model.Rectangle
import eu.wellevex.sdk.domain.model.Size
import eu.wellevex.sdk.domain.model.camera.CameraSide
import eu.wellevex.sdk.domain.model.camera.CameraSide.BACK
import eu.wellevex.sdk.domain.model.camera.CameraSide.FRONT
import eu.wellevex.sdk.domain.model.camera.config.CameraConfig
import eu.wellevex.sdk.domain.module.IVideoSize
import eu.wellevex.sdk.domain.module.camera.IGetCameraConfig
import eu.wellevex.sdk.modules_framework.camera.CamerasErrorLog
import eu.wellevex.sdk.modules_framework.camera.NativeCameraUtils
import eu.wellevex.sdk.modules_framework.camera.check.model.CameraResolutions
import eu.wellevex.sdk.modules_framework.camera.check.model.InfoCamera
import java.math.BigDecimal

class GetCameraConfigImp(private val portrait: Boolean, private val screenSize: Size) :
    IGetCameraConfig, IVideoSize {

    private val cameraUtils = NativeCameraUtils()
    /**
     * Set only when pickResolutions finds a matching pair; reading it through the getters before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var currentPreviewSize: Size
    /**
     * Camera list cache, filled once by getCameras and reused by later config calls.
     */
    private var cameras: List<InfoCamera>? = null

    // Ratio of the last chosen preview resolution; zero until one has been chosen
    private var previewRatio = BigDecimal(0f.toString())

    init {
        Log.d(tag, "Screen Size: $screenSize")
    }

    override fun getBackConfig(
        previewWidthRequired: Int,
        pictureWidthRequired: Int
    ): CameraConfig? =
        selectConfig(previewWidthRequired, pictureWidthRequired, BACK)

    override fun getBackErrorContext(): String = errorLog.backCamera.toString()

    override fun getCamerasErrorContext(): String =
        "cameras: ${errorLog.camerasNumber}, detail: ${errorLog.errorMessage}"

    override fun getFrontConfig(
        previewWidthRequired: Int,
        pictureWidthRequired: Int
    ): CameraConfig? =
        selectConfig(previewWidthRequired, pictureWidthRequired, FRONT)

    override fun getFrontErrorContext(): String = errorLog.frontCamera.toString()

    /**
     * The preview size is stored as the camera reports it; in portrait it is swapped, so 1280x1080
     * becomes 1080x1280.
     */
    override fun getRealPreviewSize(): Size {
        return if (portrait) {
            Size(currentPreviewSize.height, currentPreviewSize.width)
        } else {
            Size(currentPreviewSize.width, currentPreviewSize.height)
        }
    }

    override fun getRealWidth(): Int {
        return if (portrait) {
            currentPreviewSize.height
        } else {
            currentPreviewSize.width
        }
    }

    /**
     * Scales the preview to fill the screen width and keeps its aspect ratio, e.g. preview
     * 720x1280 gives ratio 0.5625, and screen width 1080 gives 1080x1920.
     */
    override fun getSurfaceViewSize(): Size {
        val previewSize = getRealPreviewSize()
        val previewRatio = previewSize.width.toFloat() / previewSize.height
        val newHeight = screenSize.width / previewRatio
        return Size(screenSize.width, newHeight.toInt())
    }

    override fun getVideoSize(): Size {
        return getRealPreviewSize()
    }

    /**
     * Works out which rows of the video remain on screen when the scaled surface is taller than
     * the screen. With surface 1080x1920, screen height 1800 and video 720x1280: deformed is 120,
     * the scale is 1.5, l is 80, r is 1200, top is 40 and bottom is 1160.
     */
    override fun getVideoSizeVisible(): Rectangle {
        var l: Int
        var r: Int
        val surfaceViewSize = getSurfaceViewSize()
        val videoSize = getVideoSize()

        if (surfaceViewSize.height > screenSize.height) {
            val deformed = surfaceViewSize.height - screenSize.height
            val h = deformed / (surfaceViewSize.height / videoSize.height.toFloat())
            l = h.toInt()
            r = videoSize.height - l
        } else {
            l = 0
            r = videoSize.height
        }

        val left = 0
        val top = l / 2
        val right = videoSize.width
        val bottom = r - top

        val visibleVideo = Rectangle(left, top, right, bottom)
        Log.d(tag, "Real Width: ${getRealWidth()}")
        Log.d(tag, "Real Preview Size: ${getRealPreviewSize()}")
        Log.d(tag, "Video Size: ${getVideoSize()}")
        Log.d(tag, "Video Visible Size: $visibleVideo")

        return visibleVideo
    }

    private fun selectConfig(
        previewWidthRequired: Int,
        pictureWidthRequired: Int,
        side: CameraSide
    ): CameraConfig? {
        val camerasInfo = getCameras()
        // Back cameras must support one of the autofocus modes, while front cameras are accepted
        // without it.
        val camerasToCheck = camerasInfo.filter {
            it.side == side && (side == FRONT || it.supportAutoFocus)
        }

        // Cameras are tried in index order; the return inside the inline forEach leaves
        // selectConfig with the first camera whose resolutions fit.
        camerasToCheck.forEach { camera ->
            pickResolutions(camera.cameraResolutions, previewWidthRequired, pictureWidthRequired)?.let {
                return CameraConfig(camera.index, side, it.first, it.second, camera.orientation)
            }
        }
        return null
    }

    private fun pickResolutions(
        cameraResolutions: CameraResolutions,
        previewWidthRequired: Int,
        pictureWidthRequired: Int
    ): Pair<Size, Size>? {
        val previewResolutions = filterPreviewResolutions(
            cameraResolutions.previewResolution,
            previewWidthRequired
        )
        val pictureResolutions = filterPictureResolutions(
            cameraResolutions.pictureResolution,
            pictureWidthRequired
        )
        // The preview is chosen first, from sizes whose ratio some acceptable picture size also
        // has, and the picture size is then matched to that preview's ratio.
        val previewResolution = pickPreviewResolution(pictureResolutions, previewResolutions)
        val pictureResolution = pickPictureResolution(pictureResolutions, previewResolution)

        return if ((pictureResolution == null) || (previewResolution == null)) {
            null
        } else {
            // This ratio stays for later calls, so a front request after a back one only accepts
            // front sizes with the back preview's ratio.
            previewRatio = previewResolution.ratio()
            currentPreviewSize = previewResolution
            val result = Pair(previewResolution, pictureResolution)

            Log.d(tag, "Camera preview resolution: ${result.first}")
            Log.d(tag, "Camera picture resolution: ${result.second}")

            result
        }
    }

    private fun filterPictureResolutions(cameraResolutions: List<Size>, pictureWidth: Int) =
        cameraResolutions.filter {
            isResolutionAcceptable(previewRatio, it, pictureWidth)
        }

    private fun filterPreviewResolutions(cameraResolutions: List<Size>, previewWidth: Int) =
        cameraResolutions.filter {
            isResolutionAcceptable(previewRatio, it, previewWidth)
        }

    /**
     * While no ratio is stored, only the height is checked against the minimum width; once one is
     * stored, a size must also have that exact ratio. Each rejected size overwrites errorMessage,
     * so the log keeps the last reason.
     */
    private fun isResolutionAcceptable(backPreviewRatio: BigDecimal, size: Size, minWidth: Int) =
        when {
            backPreviewRatio == BigDecimal(0f.toString()) ->
                if (size.height >= minWidth) {
                    true
                } else {
                    errorLog.errorMessage = "Min width size not found on back camera"
                    false
                }
            backPreviewRatio == size.ratio() ->
                if (size.height >= minWidth) {
                    true
                } else {
                    errorLog.errorMessage = "Min width size not found on front camera"
                    false
                }
            else -> {
                errorLog.errorMessage = "Min preview size not found on back camera"
                false
            }
        }

    private fun pickPictureResolution(
        pictureResolutions: List<Size>,
        previewResolution: Size?
    ): Size? {
        var pictureResolution: Size? = null
        if (previewResolution != null) {
            try {
                // Sorting by area makes first pick the smallest picture size with the preview's
                // ratio; first throws NoSuchElementException when none matches, and the catch
                // turns that into null.
                pictureResolution = pictureResolutions
                    .sortedBy { it.height * it.width }
                    .first {
                        it.ratio() == previewResolution.ratio()
                    }
            } catch (ex: NoSuchElementException) {
                errorLog.errorMessage = "Picture resolution not found with matching preview ratio"
            }
        }
        return pictureResolution
    }

    private fun pickPreviewResolution(
        pictureResolutions: List<Size>,
        previewResolutions: List<Size>
    ): Size? {
        return try {
            // Picks the smallest-area preview size whose ratio appears among the picture sizes, or
            // null if none does.
            previewResolutions
                .sortedBy { it.height * it.width }
                .first {
                    pictureResolutions.map { it.ratio() }
                        .contains(it.ratio())
                }
        } catch (ex: NoSuchElementException) {
            errorLog.errorMessage = "Preview resolution not found with matching picture ratio"
            null
        }
    }

    private fun getCameras(): List<InfoCamera> {
        with(errorLog) {
            // The camera count is written to the log on every call, even when the cached list is
            // returned.
            camerasNumber = Camera.getNumberOfCameras()
        }

        // The list is built only when the cache is empty, with one entry per index from zero up to
        // the count.
        return cameras ?: Camera.getNumberOfCameras().let {
            val list = ArrayList<InfoCamera>(it)
            for (i in 0 until it) list.add(readCameraInfo(i))
            cameras = list
            list
        }
    }

    private fun readCameraInfo(index: Int): InfoCamera {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(index, info)
        val side = if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) FRONT else BACK

        // The camera is opened only to read its parameters and is released at once; Camera.open
        // throws a RuntimeException if the camera cannot be opened, for example when another
        // client holds it.
        val camera = Camera.open(index)
        val parameters = camera.parameters
        camera.release()

        val previewSizes = parameters.supportedPreviewSizes.map {
            Size(it.width, it.height)
        }
        val pictureSizes = parameters.supportedPictureSizes.map {
            Size(it.width, it.height)
        }

        val resolutions = CameraResolutions(previewSizes, pictureSizes)

        // Each side's log entry is overwritten by later cameras on the same side, so it holds the
        // highest-index camera of that side.
        if (side == FRONT) {
            with(errorLog.frontCamera) {
                autofocusModes = parameters.supportedFocusModes
                this.pictureSizes = resolutions.pictureResolution
                this.previewSizes = resolutions.previewResolution
            }
        } else {
            with(errorLog.backCamera) {
                autofocusModes = parameters.supportedFocusModes
                this.pictureSizes = resolutions.pictureResolution
                this.previewSizes = resolutions.previewResolution
            }
        }

        return InfoCamera(index, side, resolutions, info.orientation, supportsAutoFocus(parameters))
    }

    /**
     * Any one of "auto", "continuous-video" or "continuous-picture" is enough to count as
     * autofocus support.
     */
    private fun supportsAutoFocus(parameters: Camera.Parameters) =
        parameters.supportedFocusModes.contains("auto") || (
                parameters.supportedFocusModes.contains("continuous-video") ||
                    parameters.supportedFocusModes.contains("continuous-picture")
                )

    companion object {
        private val tag = GetCameraConfigImp::class.toString()
        // Shared by every instance of this class, so errors logged by one instance show up in
        // another instance's error context.
        private val errorLog = CamerasErrorLog()
    }
}
