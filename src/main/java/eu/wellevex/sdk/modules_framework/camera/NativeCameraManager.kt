package eu.wellevex.sdk.modules_framework.camera

import android.hardware.Camera
import android.view.Display
import android.view.SurfaceHolder
import android.view.SurfaceView

import eu.wellevex.sdk.domain.Generated
import eu.wellevex.sdk.domain.model.camera.PictureImage
import eu.wellevex.sdk.domain.model.camera.PreviewImage
import eu.wellevex.sdk.domain.model.camera.config.CameraConfig
import eu.wellevex.sdk.domain.model.mapper.Mapper
import eu.wellevex.sdk.domain.module.IVideoSize
import eu.wellevex.sdk.domain.module.camera.IFlash
import eu.wellevex.sdk.domain.module.image.AdhocCameraSource
import eu.wellevex.sdk.domain.module.lifecycle.ILifecycleManager
import eu.wellevex.sdk.domain.module.lifecycle.Lifecycle
import eu.wellevex.sdk.domain.module.videoid.IYuvRotate

import io.reactivex.Completable
import io.reactivex.Single

import java.io.IOException

@Generated
class NativeCameraManager(
  private val videoSize: IVideoSize,
  private val surfaceView: SurfaceView,
  private val display: Display,
  private val pictureMapper: Mapper<PreviewImage, PictureImage>,
  private val yuvRotate: IYuvRotate,
  lifecycleManager: ILifecycleManager
) : Lifecycle(lifecycleManager),
  AdhocCameraSource,
  IFlash,
  Camera.PreviewCallback {

  private var camera: Camera? = null
  private var cameraConfig: CameraConfig? = null

  private var previewImage: PreviewImage? = null
  private var frameIntervalMs: Long = 0
  private var lastFrameTimeMs: Long = 0
  private var skipNextFrame: Boolean = false

  private var cameraUtils = NativeCameraUtils()

  private val surfaceCallback = object : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
      camera?.setPreviewDisplay(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }
  }

  init {
    surfaceView.holder.addCallback(surfaceCallback)
  }

  private fun configureCamera(cameraConfig: CameraConfig) {
    camera?.let { cam ->
      cam.setPreviewCallback(this)
      val params = cam.getParameters()
      params.setPreviewSize(
        cameraConfig.previewResolution.width,
        cameraConfig.previewResolution.height
      )
      params.setPictureSize(
        cameraConfig.pictureResolution.width,
        cameraConfig.pictureResolution.height
      )

      if (cam.parameters.isVideoStabilizationSupported) {
        params.videoStabilization = true
      }

      val focusModes = cam.parameters.supportedFocusModes

      if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
        params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
      } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
        params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
      } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
        params.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
      }

      cam.setParameters(params)
      val rotationDegreesSurface = cameraUtils.rotationDegreesSurface(cameraConfig, display)
      cam.setDisplayOrientation(rotationDegreesSurface)
    }
  }


  override fun off(): Completable {
    return Completable.create {
      camera?.let { cam ->
        cam.getParameters().also {
          it.flashMode = Camera.Parameters.FLASH_MODE_OFF
          cam.setParameters(it)
        }
      }
      it.onComplete()
    }
  }

  override fun on(): Completable {
    return Completable.create {
      camera?.let { cam ->
        cam.getParameters().also {
          it.flashMode = Camera.Parameters.FLASH_MODE_TORCH
          cam.setParameters(it)
        }
      }
      it.onComplete()
    }
  }

  override fun onDestroy() {
    surfaceView.holder.removeCallback(surfaceCallback)
    camera?.stopPreview()
    camera?.setPreviewCallback(null)
    camera?.release()
    previewImage = null
  }

  override fun onPause() {
    super.onPause()
    camera?.stopPreview()
    camera?.setPreviewCallback(null)
  }

  override fun onPreviewFrame(data: ByteArray, camera: Camera) {
    if (frameIntervalMs == 0L && previewImage != null) return
    val currentTime = System.currentTimeMillis()

    if (currentTime - lastFrameTimeMs >= frameIntervalMs) {
      if (!skipNextFrame) {
        val previewSize = camera.parameters.previewSize

        previewImage = convertPreviewFrame(
          data = data,
          previewWidth = previewSize.width,
          previewHeight = previewSize.height,
          rotationDegreesImage = cameraUtils.rotationDegreesImage(cameraConfig!!, display)
        )
      } else {
        skipNextFrame = false
      }
      lastFrameTimeMs = currentTime
    }
  }

  private fun convertPreviewFrame(
    data: ByteArray,
    previewWidth: Int,
    previewHeight: Int,
    rotationDegreesImage: Int
  ): PreviewImage {
    val previewImage = PreviewImage(
      data = data,
      width = previewWidth,
      height = previewHeight
    )

    return yuvRotate.nV21Rotate(
      previewImage = previewImage,
      rotation = rotationDegreesImage,
      swapUV = true
    )
  }

  @Throws(IOException::class)
  override fun onResume() {
    super.onResume()
    cameraConfig?.also {
      camera?.release()
      openCamera(it)
      camera?.setPreviewDisplay(surfaceView.holder)
      camera?.startPreview()
    }
  }

  private fun openCamera(cameraConfig: CameraConfig) {
    camera = Camera.open(cameraConfig.cameraId)
    configureCamera(cameraConfig)
  }

  override fun previewImage(): PreviewImage = previewImage!!

  override fun setFps(fps: Int) {
    frameIntervalMs = (1000 / fps).toLong()
  }

  override fun stopPreview() {
    camera?.stopPreview()
  }

  override fun switch(cameraConfig: CameraConfig) {
    camera?.stopPreview()
    camera?.setPreviewCallback(null)
    // Falls back to a plain open when no previous config exists or the reopened camera is null
    this.cameraConfig?.let {
      camera?.release()
      openCamera(cameraConfig)
      camera?.setPreviewDisplay(surfaceView.holder)
      camera?.startPreview()
    } ?: run {
      openCamera(cameraConfig)
      camera?.setPreviewDisplay(surfaceView.holder)
      camera?.startPreview()
    }

    this.cameraConfig = cameraConfig
    skipNextFrame = true
  }

  override fun takeScanImage(width: Int): Single<PictureImage> = Single.create { emitter ->
    if (width <= videoSize.getRealWidth() && previewImage != null) {
      emitter.onSuccess(pictureMapper.map(previewImage!!))
    } else {
      camera?.takePicture(null, null, null) { bytes, cam ->
        camera?.startPreview()
        val pictureSize = cam.parameters.pictureSize
        val photoRotationDegrees = cameraUtils.rotationDegreesImage(cameraConfig!!, display)
        emitter.onSuccess(
          PictureImage(
            data = bytes,
            width = pictureSize.width,
            height = pictureSize.height,
            rotation = photoRotationDegrees
          )
        )
      }
    }
  }
}
