package eu.wellevex.sdk.videoid.control

import eu.wellevex.sdk.domain.Generated
import eu.wellevex.sdk.domain.model.camera.CameraSide
import eu.wellevex.sdk.domain.model.camera.config.CameraConfig
import eu.wellevex.sdk.domain.model.nfc.NFCTag
import eu.wellevex.sdk.domain.module.IBase64Util
import eu.wellevex.sdk.domain.module.IScanFrame
import eu.wellevex.sdk.domain.module.IVideoSize
import eu.wellevex.sdk.domain.module.camera.IFlash
import eu.wellevex.sdk.domain.module.camera.IGetCameraConfig
import eu.wellevex.sdk.domain.module.camera.ISwitchCamera
import eu.wellevex.sdk.domain.module.debug.PictureImageListener
import eu.wellevex.sdk.domain.module.image.IImageSource
import eu.wellevex.sdk.domain.module.lifecycle.ILifecycleManager
import eu.wellevex.sdk.domain.module.lifecycle.Lifecycle
import eu.wellevex.sdk.videoid.control.communication.IVideoIdControlCommunication
import eu.wellevex.sdk.videoid.control.communication.model.Request
import eu.wellevex.sdk.videoid.control.model.CameraSwitch
import eu.wellevex.sdk.videoid.control.model.CameraSwitchSide
import eu.wellevex.sdk.videoid.control.model.Flash
import eu.wellevex.sdk.videoid.control.model.mediasource.AckKoCamera
import eu.wellevex.sdk.videoid.control.model.mediasource.AckKoMediaSourceTurnOn
import eu.wellevex.sdk.videoid.control.model.mediasource.AckOkCamera
import eu.wellevex.sdk.videoid.control.model.mediasource.AckOkMediaSourceTurnOn
import eu.wellevex.sdk.videoid.control.model.mediasource.AckOkSources
import eu.wellevex.sdk.videoid.control.model.mediasource.CameraTurnOn
import eu.wellevex.sdk.videoid.control.model.scan.ScanFrameRequest
import eu.wellevex.sdk.videoid.control.model.scan.ScanFrameResult
import eu.wellevex.sdk.videoid.di.ErrorContext
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.concurrent.TimeUnit

@Generated
internal class VideoIdControlImp(
    private val scanFrame: IScanFrame,
    private val videoControlCommunication: IVideoIdControlCommunication,
    private val getCameraConfig: IGetCameraConfig,
    private val videoSize: IVideoSize,
    private val pictureImageListener: PictureImageListener,
    private val isDebugMode: Boolean,
    private val baseIBase64Util: IBase64Util,
    lifecycleManager: ILifecycleManager,
    private val availableCameras: Int,
    private val errorContext: ErrorContext
) : Lifecycle(lifecycleManager), IVideoIdControl {

    companion object {
        // Operation error codes
        const val MEDIASOURCE_ERROR = "MediaSource.Error"
        const val OPERATION_ERROR = "Operation.ErrorReportDetail"
    }

    private var connections: Int = 0
    private var tagRead: Map<NFCTag, Int>? = null
    private var access: Int = 0

    private val disposable = CompositeDisposable()
    private val disposableFlash = CompositeDisposable()

    private val timer = Timer()

    private fun buildCameraConstraintsError(): AckKoMediaSourceTurnOn =
        AckKoMediaSourceTurnOn(
            backCamera = AckKoCamera(
                0,
                code = "Constraints.NotSatisfied",
                message = (getCameraConfig.getBackErrorContext() +
                        getCameraConfig.getCamerasErrorContext() +
                        errorContext.state)
            ),
            frontCamera = AckKoCamera(
                0,
                code = "Constraints.NotSatisfied",
                message = getCameraConfig.getFrontErrorContext()

            ),
            microphone = null
        )

    private fun controlError(request: Request, code: String, errorMsg: String, data: Any = Any()) {
        videoControlCommunication.controlError(request, code, errorMsg, data)
    }

    private fun controlSuccess(
        request: Request,
        result: Any = Any(),
        isPriorityFeature: Boolean = false
    ) {
        videoControlCommunication.controlSuccess(request, result, isPriorityFeature)
    }


    private fun generateRequest(eventId: Int) =
        Request(
            eventId,
            System.currentTimeMillis()
        )

    override fun flashOff(eventId: Int, flashService: IFlash) {
        val request = generateRequest(eventId)
        // Stop any running blinking while keeping the container usable
        if (!disposableFlash.isDisposed) disposableFlash.clear()

        disposable.add(
            flashService.off()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { controlSuccess(request) },
                    { controlError(request, OPERATION_ERROR, it.localizedMessage) }
                )
        )
    }

    override fun flashOn(eventId: Int, flash: Flash, flashService: IFlash) {
        val request = generateRequest(eventId)
        when (flash.mode) {
            "Blinking" -> {
                flash.blinking?.let { blinking ->
                    disposableFlash.add(
                        flashService.on()
                            .delay(blinking.on, TimeUnit.MILLISECONDS)
                            .concatWith(
                                flashService.off()
                                    .delay(blinking.off, TimeUnit.MILLISECONDS)
                            )
                            .repeat()
                            .subscribeOn(Schedulers.io())
                            .subscribe({}, {})
                    )
                    controlSuccess(request)
                } ?: controlError(request, OPERATION_ERROR, "blinking settings null")
            }
            else -> {
                disposable.add(
                    flashService.on()
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            { controlSuccess(request) },
                            { controlError(request, OPERATION_ERROR, it.localizedMessage) }
                        )
                )

            }

        }
    }


    override fun mediaSourceOn(
        eventId: Int,
        cameraPermission: Boolean,
        microphonePermission: Boolean,
        cameraTurnOn: CameraTurnOn
    ): CameraConfig? {
        val request = generateRequest(eventId)
        return if (cameraPermission && microphonePermission) {
            val cameraConfig: CameraConfig? = when {
                cameraTurnOn.backCamera != null -> {
                    getCameraConfig.getBackConfig(
                        cameraTurnOn.backCamera!!.minWidth,
                        cameraTurnOn.backCamera!!.scanWidth
                    )
                }
                cameraTurnOn.frontCamera != null -> {
                    getCameraConfig.getFrontConfig(
                        cameraTurnOn.frontCamera!!.minWidth,
                        cameraTurnOn.frontCamera!!.scanWidth
                    )
                }
                else -> {
                    throw IllegalArgumentException("Camera requirement cannot null")
                }
            }
            if (cameraConfig == null) {
                controlError(
                    request = request,
                    code = MEDIASOURCE_ERROR,
                    errorMsg = "",
                    data = buildCameraConstraintsError()
                )
            } else {
                val ackOkCamera = AckOkCamera(
                    resolution = videoSize.getRealPreviewSize(),
                    visibleArea = videoSize.getVideoSizeVisible(),
                    availableCameras = availableCameras
                )
                controlSuccess(
                    request = request,
                    result = AckOkMediaSourceTurnOn(
                        AckOkSources(
                            if (cameraConfig.sideCamera == CameraSide.FRONT) ackOkCamera else null,
                            if (cameraConfig.sideCamera == CameraSide.BACK) ackOkCamera else null
                        )
                    )
                )
            }
            cameraConfig
        } else {
            val ackKoCamera = if (!cameraPermission) {
                AckKoCamera(
                    0,
                    code = "CameraPermission.Denied",
                    message = ""
                )
            } else {
                null
            }
            val ackKoMic = if (!microphonePermission) {
                AckKoCamera(
                    0,
                    code = "MicrophonePermission.Denied",
                    message = ""
                )
            } else {
                null
            }
            controlError(
                request = request,
                code = MEDIASOURCE_ERROR,
                errorMsg = "",
                data = AckKoMediaSourceTurnOn(
                    backCamera = ackKoCamera,
                    frontCamera = ackKoCamera,
                    microphone = ackKoMic
                )
            )
            null
        }
    }

    override fun onDestroy() {
        timer.cancel()
        if (!disposable.isDisposed) disposable.dispose()
        if (!disposableFlash.isDisposed) disposableFlash.dispose()
    }

    override fun scanFrame(
        imageSource: IImageSource,
        eventId: Int,
        scanFrame: ScanFrameRequest,
        isPriorityFeature: Boolean
    ) {
        val eventRequest = generateRequest(eventId)
        disposable.add(
            this.scanFrame
                .scanFrame(imageSource, scanFrame.width, scanFrame.quality, scanFrame.roi)
                .map {
                    baseIBase64Util.toString(it.data)
                }
                .subscribe(
                    {
                        if (isDebugMode) pictureImageListener.onPictureImage(it)
                        controlSuccess(
                            eventRequest,
                            ScanFrameResult(
                                image = it,
                                quality = scanFrame.quality,
                                null
                            ),
                            isPriorityFeature
                        )
                    },
                    {
                        controlError(
                            eventRequest,
                            OPERATION_ERROR,
                            it.localizedMessage
                        )
                    }
                )
        )

    }

    override fun switchCamera(
        switchCamera: ISwitchCamera,
        eventId: Int,
        cameraSwitch: CameraSwitch
    ) {
        val request = generateRequest(eventId)
        val constraints = cameraSwitch.constraints
        val cameraSwitchSide = CameraSwitchSide.valueFor(cameraSwitch.to)
        val config = when (cameraSwitchSide) {
            CameraSwitchSide.FRONT_CAMERA ->
                getCameraConfig.getFrontConfig(
                    constraints.minWidth,
                    constraints.scanWidth
                )
            CameraSwitchSide.BACK_CAMERA ->
                getCameraConfig.getBackConfig(
                    constraints.minWidth,
                    constraints.scanWidth
                )
        }
        if (config == null) {
            controlError(
                request = request,
                code = MEDIASOURCE_ERROR,
                errorMsg = "",
                data = buildCameraConstraintsError()
            )
        } else {
            switchCamera.switch(config)
            controlSuccess(
                request = request,
                result = AckOkCamera(
                    resolution = videoSize.getRealPreviewSize(),
                    visibleArea = videoSize.getVideoSizeVisible(),
                    availableCameras = availableCameras
                )
            )
        }
    }
}
