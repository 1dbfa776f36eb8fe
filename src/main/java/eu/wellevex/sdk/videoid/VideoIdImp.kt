package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.Generated
import eu.wellevex.sdk.domain.model.EIDEvent
import eu.wellevex.sdk.domain.model.Phase
import eu.wellevex.sdk.domain.model.Protocol
import eu.wellevex.sdk.domain.model.Rectangle
import eu.wellevex.sdk.domain.model.Size
import eu.wellevex.sdk.domain.model.camera.CameraSide
import eu.wellevex.sdk.domain.model.camera.config.CameraConfig
import eu.wellevex.sdk.domain.model.videoid.HighLight
import eu.wellevex.sdk.domain.model.videoid.event.Level
import eu.wellevex.sdk.domain.model.videoid.event.VideoIdFailed
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotification
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotificationConsent
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotificationDocument
import eu.wellevex.sdk.domain.model.videoid.event.notification.DescriptionMedia
import eu.wellevex.sdk.domain.model.videoid.event.notification.HologramNotificationMedia
import eu.wellevex.sdk.domain.model.videoid.event.notification.LoadingMessage
import eu.wellevex.sdk.domain.model.videoid.event.notification.LoadingVisibility
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationDocumentSelection
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationErrorFeedbackMedia
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationFeedbackMedia
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationList
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationLoadingShow
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMedia
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMediaWarning
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationNFCSettings
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationOtpCaptcha
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationPermissionEvent
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationPhoneRequest
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationReadNFC
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationText
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationTextCaptcha
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationWellDone
import eu.wellevex.sdk.domain.model.videoid.event.notification.crud.Notification
import eu.wellevex.sdk.domain.model.videoid.event.notification.crud.NotificationEvent
import eu.wellevex.sdk.domain.model.videoid.event.notification.crud.NotificationType
import eu.wellevex.sdk.domain.module.IAudioManager
import eu.wellevex.sdk.domain.module.IBackMessages
import eu.wellevex.sdk.domain.module.IRootCheck
import eu.wellevex.sdk.domain.module.IVideoSize
import eu.wellevex.sdk.domain.module.lifecycle.ILifecycleManager
import eu.wellevex.sdk.domain.module.lifecycle.Lifecycle
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import eu.wellevex.sdk.videoid.control.IVideoIdControl
import eu.wellevex.sdk.videoid.control.communication.IVideoIdControlCommunication
import eu.wellevex.sdk.videoid.control.communication.model.Request
import eu.wellevex.sdk.videoid.control.model.CameraSwitch
import eu.wellevex.sdk.videoid.control.model.CameraSwitchSide
import eu.wellevex.sdk.videoid.control.model.Flash
import eu.wellevex.sdk.videoid.control.model.scan.ScanFrameRequest
import eu.wellevex.sdk.videoid.di.ErrorContext
import eu.wellevex.sdk.videoid.di.QOtpMsg
import eu.wellevex.sdk.videoid.model.AdHocConfig
import eu.wellevex.sdk.videoid.model.DeviceSecurity
import eu.wellevex.sdk.videoid.model.HighLights
import eu.wellevex.sdk.videoid.model.MediaTurnOff
import eu.wellevex.sdk.videoid.model.MediaTurnOn
import eu.wellevex.sdk.videoid.model.RoiEllipse
import eu.wellevex.sdk.videoid.model.RoiHighlight
import eu.wellevex.sdk.videoid.model.RoiShow
import eu.wellevex.sdk.videoid.model.ServerTerms
import eu.wellevex.sdk.videoid.model.StreamResume
import eu.wellevex.sdk.videoid.model.StreamStart
import eu.wellevex.sdk.videoid.model.VideoIdCompleted
import eu.wellevex.sdk.videoid.model.VideoIdError
import eu.wellevex.sdk.videoid.model.VideoIdEvent
import eu.wellevex.sdk.videoid.model.compose.Action
import eu.wellevex.sdk.videoid.model.compose.Actions
import eu.wellevex.sdk.videoid.model.compose.AndroidRootCheckResult
import eu.wellevex.sdk.videoid.model.compose.ClassPhase
import eu.wellevex.sdk.videoid.model.compose.HighLightBack
import eu.wellevex.sdk.videoid.model.compose.InternalPhase
import eu.wellevex.sdk.videoid.model.compose.RootCheckResult
import eu.wellevex.sdk.videoid.model.mapper.HighLightsMapper
import eu.wellevex.sdk.videoid.model.mapper.RectangleHighlightMapper
import eu.wellevex.sdk.videoid.model.mapper.RoiMapper
import eu.wellevex.sdk.videoid.model.mapper.VideoIdEventMapper
import eu.wellevex.sdk.videoid.util.CrudNotificationConvertUtil
import eu.wellevex.stomp.StompClient
import eu.wellevex.stomp.dto.StompHeader
import eu.wellevex.stomp.dto.StompLifecycleEvent

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.single.SingleDelay
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

@Generated
internal class VideoIdImp(
    private val rootCheck: IRootCheck,
    private val backMessages: IBackMessages,
    private val audioManager: IAudioManager,
    // Control
    internal val videoIdControl: IVideoIdControl,
    // Communication
    private val videoIdControlCommunication: IVideoIdControlCommunication,
    internal val videoSize: IVideoSize,
    // WebSocket
    private val client: StompClient,
    private val headers: List<StompHeader>,
    // Mapper
    private val videoIdEventMapper: VideoIdEventMapper,
    private val waitingObject: Any,
    private var protocol: Protocol,
    private val saveAttempt: (attempt: Int) -> Unit,
    private val errorContext: ErrorContext,
    lifecycleManager: ILifecycleManager,
) : Lifecycle(lifecycleManager), IVideoId, KoinComponent {
    companion object {
        const val CLIENT_EXCEPTION = "Sdk.Exception"
        const val CONNECTION_LOST = "Connection.Lost"

        const val VIDEOID_SESSION = "videoid.session"

        const val DEFAULT_STREAM_WIDTH = 320
        const val DEFAULT_STREAM_FPS = 15
    }

    private lateinit var documentSelectionListener: (NotificationDocumentSelection) -> Unit
    private lateinit var notificationListListener: (NotificationList) -> Unit
    internal lateinit var phoneRequestListener: (NotificationPhoneRequest) -> Unit
    internal lateinit var wellDoneListener: (NotificationWellDone) -> Unit
    private lateinit var loadingShowListener: (NotificationLoadingShow) -> Unit
    internal lateinit var hideWellDoneListener: () -> Unit
    internal lateinit var textListener: (NotificationText) -> Unit
    internal lateinit var hideTextListener: () -> Unit
    internal lateinit var nfcSettingsListener: (NotificationNFCSettings) -> Unit
    internal lateinit var warningListener: (NotificationMediaWarning) -> Unit
    internal lateinit var mediaErrorListener: (NotificationErrorFeedbackMedia) -> Unit
    internal lateinit var otpCaptchaListener: (NotificationOtpCaptcha) -> Unit
    internal lateinit var textCaptchaListener: (NotificationTextCaptcha) -> Unit
    internal lateinit var modalListener: (NotificationMedia) -> Unit
    internal lateinit var notificationMediaListener: (NotificationMedia) -> Unit
    private lateinit var hideMediaListener: () -> Unit
    internal lateinit var hologramListener: (HologramNotificationMedia) -> Unit
    internal lateinit var descriptionMediaListener: (DescriptionMedia) -> Unit
    private lateinit var permissionDeniedListener: (NotificationPermissionEvent) -> Unit
    private lateinit var highLightListener: (HighLight) -> Unit
    private lateinit var rectangleHighlightListener: (List<HighLight>) -> Unit
    private lateinit var clearHighlightListener: () -> Unit
    private lateinit var roiListener: (Rectangle) -> Unit
    private lateinit var roiHighlightListener: (Level) -> Unit
    private lateinit var readNfcListener: (NotificationReadNFC) -> Unit
    private lateinit var mediaTurnOnCallback: (Boolean, Boolean) -> Unit
    private lateinit var loadingMessageListener: (LoadingMessage) -> Unit
    private var timeoutDisposable: Disposable? = null
    private lateinit var permissionCheckListener: () -> Unit
    private lateinit var videoIdErrorListener: (String) -> Unit
    private lateinit var errorMessageListener: (String, String) -> Unit
    private lateinit var videoIdFailedListener: (VideoIdFailed) -> Unit
    internal lateinit var surfaceSizeListener: (Size) -> Unit
    internal lateinit var surfaceBlackListener: (Boolean) -> Unit
    private lateinit var phaseStartListener: (Phase) -> Unit
    private lateinit var phaseCompletedListener: (Phase) -> Unit
    private lateinit var integratorListener: (EIDEvent) -> Unit
    private lateinit var completedListener: (VideoIdCompleted) -> Unit
    private var channelListenerAdded = false
    private var retryAfterError = false
    private lateinit var videoIdError: VideoIdError
    internal lateinit var cameraConfig: CameraConfig
    private lateinit var streamStart: StreamStart
    private lateinit var request: Request
    private lateinit var otpMessage: String

    internal lateinit var protocolManager: IProtocolManager
    internal val timeUnit = TimeUnit.MILLISECONDS
    private val disposables = CompositeDisposable()
    private val koinScope = getKoin().getScope(VIDEOID_SESSION)
    private val lazyMode = LazyThreadSafetyMode.SYNCHRONIZED
    private val webRtcManagerLazy = lazy(lazyMode) { koinScope.inject<IProtocolManager>().value }
    private val adhocManagerLazy = lazy(lazyMode) { koinScope.inject<AdhocProtocolManager>().value }
    private val highLightsMapperLazy = lazy(lazyMode) { koinScope.inject<HighLightsMapper>().value }
    private val rectangleMapperLazy =
        lazy(lazyMode) { koinScope.inject<RectangleHighlightMapper>().value }
    private val roiMapperLazy = lazy(lazyMode) { koinScope.inject<RoiMapper>().value }
    private val otpMessageLazy = lazy(lazyMode) {
        koinScope.inject<Unit>(QOtpMsg) { parametersOf(otpMessage) }.value
    }

    private val notificationConverter = CrudNotificationConvertUtil()

    init {
        selectProtocolManager(protocol)
        //Gestion de los estados de conexión websockets
        val lifeListener = { life: StompLifecycleEvent ->
            when (life) {
                StompLifecycleEvent.OPENED -> {
                    if (!channelListenerAdded) {
                        client.addChannelListener(waitingObject)
                        channelListenerAdded = true
                    }
                }

                StompLifecycleEvent.SERVER_DISCONNECT -> {
                    if (retryAfterError) {
                        retryAfterError = false
                        handleVideoIdFailure()
                    } else {
                        errorMessageListener.invoke(
                            CONNECTION_LOST,
                            StompLifecycleEvent.SERVER_DISCONNECT.name
                        )
                    }
                    println("SERVER_DISCONNECT")
                }

                StompLifecycleEvent.CLIENT_DISCONNECT -> {
                    errorMessageListener.invoke(
                        CONNECTION_LOST,
                        StompLifecycleEvent.CLIENT_DISCONNECT.name
                    )
                    println("CLIENT_DISCONNECT")
                }

                StompLifecycleEvent.CONNECTION_LOST -> {
                    hideMediaListener()
                    textListener(
                        NotificationText(
                            backMessages.getMessage("Connection.Interrupted"),
                            level = Level.normal
                        )
                    )
                    protocolManager.connectionLost()
                    println("CONNECTION_LOST")
                }

                StompLifecycleEvent.RECONNECTION_ATTEMPT -> {
                    reconnect()
                    println("RECONNECT_ATTEMPT")
                }

                StompLifecycleEvent.CONNECTION_REESTABLISHED -> {
                    println("CONNECTION_REESTABLISHED")
                }

                else -> {
                    errorMessageListener.invoke(CONNECTION_LOST, "UNKNOWN_STOMP_LIFECYCLE")
                }
            }
        }

        disposables.add(client.lifecycle().subscribe(
            { lifeListener(it) },
            {
                errorMessageListener.invoke(
                    CLIENT_EXCEPTION,
                    errorContext.buildStacktrace(it) + errorContext.state
                )
            }
        ))

        subscribeControlEvents()
    }

    private fun subscribeControlEvents() {
        val videoIdEvents = client.topic("/user/videoid.control")
            .subscribeOn(Schedulers.io())
            .map {
                errorContext.state = it.payload
                videoIdEventMapper.map(it).also { event ->
                    videoIdEventMapper.mapIntegratorEvent(event)?.let(integratorListener)
                }
            }

        disposables.add(videoIdEvents.subscribe(
            {
                if (it.ack) {
                    request = Request(it.id, System.currentTimeMillis())
                }

                when (it.name) {
                    "Device.Security" -> {
                        val data = it.data as DeviceSecurity

                        if (data.checks.rootDetection) {
                            videoIdControlCommunication.controlSuccess(
                                request,
                                RootCheckResult(AndroidRootCheckResult(rootCheck.isRooted().not()))
                            )
                        } else {
                            videoIdControlCommunication.controlSuccess(request)
                        }
                    }

                    "MediaSource.TurnOn" -> {
                        val data = it.data as MediaTurnOn
                        permissionGranted = CameraTurnOnAction(this, it, data.sources)
                        permissionCheckListener()
                    }

                    "MediaSource.TurnOff" -> {
                        it.data as MediaTurnOff
                        surfaceBlackListener(true)
                        protocolManager.mediaTurnOff()
                        videoIdControlCommunication.controlSuccess(request, it.data)
                    }

                    "Flash.On" -> videoIdControl.flashOn(
                        it.id,
                        it.data as Flash,
                        protocolManager.flashService()
                    )

                    "Flash.Off" -> videoIdControl.flashOff(it.id, protocolManager.flashService())
                    "Camera.Switch" -> {
                        val cameraSwitch = it.data as CameraSwitch
                        videoIdControl.switchCamera(
                            protocolManager.switchCamera(),
                            it.id,
                            cameraSwitch
                        )

                        when (CameraSwitchSide.valueFor(cameraSwitch.to)) {
                            CameraSwitchSide.FRONT_CAMERA -> CameraSide.FRONT
                            CameraSwitchSide.BACK_CAMERA -> CameraSide.BACK
                        }.let(protocolManager::switchCamera)
                    }

                    "Stream.Start" -> {
                        streamStart = it.data as StreamStart
                        val protocol = streamStart.protocol.let(Protocol::valueOf)
                        selectProtocolManager(protocol)

                        val width: Int
                        val fps: Int

                        if (protocol == Protocol.Adhoc) {
                            var videoId = 0
                            var audioId = 0
                            val (mWidth, bitrate, mFps) = with(streamStart.params.tracks!!) {
                                if (size == 1) {
                                    videoId = first()!!.id
                                    audioId = first()!!.id
                                    first()!!.sources.toList().first {
                                        it.first.contains("camera", ignoreCase = true)
                                    }.second.run {
                                        Triple(this.width, this.bitrate, this.fps)
                                    }
                                } else {
                                    val videoTrack = first {
                                        it!!.mediatype.contains("video", ignoreCase = true)
                                    }!!
                                    videoId = videoTrack.id
                                    val source = videoTrack.sources.toList()[0].second
                                    audioId = first {
                                        it!!.mediatype.contains("audio", ignoreCase = true)
                                    }!!.id
                                    Triple(source.width, source.bitrate, source.fps)
                                }
                            }
                            width = mWidth
                            fps = mFps

                            streamStart.params.run {
                                AdHocConfig(videoId, audioId, interval.toLong(), bitrate).let {
                                    protocolManager.managementExtraEvent(
                                        VideoIdEvent(0, "AdHoc.Config", 0L, false, it)
                                    )
                                }
                            }
                        } else {
                            protocolManager.managementExtraEvent(
                                VideoIdEvent(
                                    0,
                                    "WebRTC.IceServers",
                                    0L,
                                    false,
                                    streamStart.params.iceServers!!
                                )
                            )
                            width = DEFAULT_STREAM_WIDTH
                            fps = DEFAULT_STREAM_FPS
                        }

                        protocolManager.streamingStart(width, fps)

                        if (protocol == Protocol.Adhoc) {
                            videoIdControlCommunication.controlSuccess(
                                request,
                                streamStart
                            )
                        }
                    }

                    "Stream.Resume" -> {
                        val data = it.data as StreamResume

                        if (data.protocol != protocol.toString()) {
                            errorMessageListener.invoke(
                                CLIENT_EXCEPTION,
                                "Different protocol in Stream Start-Stream Resume when reconnection is performed${errorContext.state}"
                            )
                        }

                        protocolManager.streamResume(data)
                        timeoutDisposable?.run {
                            if (!isDisposed) dispose()
                        }
                        videoIdControlCommunication.controlSuccess(request)
                    }

                    "Stream.Stop" -> {
                        protocolManager.streamingStop()

                        if (protocol == Protocol.WebRTC && !protocolManager.hasStarted()) {
                            protocolManager.mediaTurnOff()
                            selectProtocolManager(Protocol.Adhoc)
                            protocolManager.mediaTurnOn(cameraConfig)
                        }

                        videoIdControlCommunication.controlSuccess(request)
                    }

                    "RTCConnection.Established" -> {
                        videoIdControlCommunication.controlSuccess(request, streamStart)
                        protocolManager.managementExtraEvent(it)
                    }

                    "Roi.Show" -> {
                        val data = it.data as RoiShow
                        val rectangle = data.rectangle
                        val ellipse = data.ellipse

                        if (rectangle != null) {
                            val coordinates = roiMapper().map(rectangle.coordinates)
                            roiListener(coordinates)
                        } else if (ellipse != null) {
                            HighLightBack(
                                ellipse = RoiEllipse(
                                    ellipse.center,
                                    ellipse.radiusX,
                                    ellipse.radiusY,
                                ),
                                level = Level.normal
                            ).let {
                                highLightListener(highLightsMapper().map(it))
                            }
                        }
                    }

                    "Roi.Highlight" -> roiHighlightListener((it.data as RoiHighlight).level)
                    "Roi.Clear" -> {
                        roiListener(Rectangle(0, 0, 0, 0))
                    }

                    "Phase.Start" -> {
                        val classPhase = it.data as ClassPhase

                        when (classPhase.phase) {
                            InternalPhase.Front -> phaseStartListener(Phase.FRONT)
                            InternalPhase.Back -> phaseStartListener(Phase.BACK)
                            InternalPhase.Face -> phaseStartListener(Phase.FACE)
                            InternalPhase.Captcha -> {
                                classPhase.params?.template?.run {
                                    otpMessage = this
                                    initOtpMessage()
                                }
                                phaseStartListener(Phase.CAPTCHA)
                            }

                            InternalPhase.Hologram -> phaseStartListener(Phase.HOLOGRAM)
                            InternalPhase.NFC -> phaseStartListener(Phase.NFC)
                            InternalPhase.FingerPrint -> phaseStartListener(Phase.FINGERPRINT)
                            else -> {} //ignore
                        }

                        videoIdControlCommunication.controlSuccess(request)
                    }

                    "Phase.Complete" -> {
                        when ((it.data as ClassPhase).phase) {
                            InternalPhase.Front -> phaseCompletedListener(Phase.FRONT)
                            InternalPhase.Back -> phaseCompletedListener(Phase.BACK)
                            InternalPhase.Face -> phaseCompletedListener(Phase.FACE)
                            InternalPhase.Captcha -> phaseCompletedListener(Phase.CAPTCHA)

                            InternalPhase.Hologram -> phaseCompletedListener(Phase.HOLOGRAM)
                            InternalPhase.NFC -> phaseCompletedListener(Phase.NFC)
                            InternalPhase.FingerPrint -> phaseCompletedListener(Phase.FINGERPRINT)
                            else -> {} //ignore
                        }
                        videoIdControlCommunication.controlSuccess(request, Action(Actions.Continue))
                    }

                    "VideoID.Failed",
                    "CertID.Failed",
                    "SmileID.Failed",
                    "VideoScan.Failed" -> {
                        videoIdError = it.data as VideoIdError
                        if (it.data.error.error != "User.Aborted") {
                            retryAfterError = true
                        }
                    }

                    "VideoID.Completed",
                    "CertID.Completed",
                    "SmileID.Completed",
                    "VideoScan.Completed" -> {
                        completedListener(it.data as VideoIdCompleted)
                    }

                    "ScanFrame.Requested" -> videoIdControl.scanFrame(
                        protocolManager.imageSource(),
                        it.id,
                        it.data as ScanFrameRequest,
                        protocol == Protocol.Adhoc
                    )

                    "Server.Terms" -> {
                        saveAttempt((it.data as ServerTerms).attempt)
                        loadingMessageListener(LoadingMessage(visibility = LoadingVisibility.GONE))
                    }

                    "Notification.Show" -> {
                        val notification = (it.data as Notification).notification

                        when (notification.name) {
                            "Document.Selection" -> {
                                if (notification.data.texts.countrySelector!!.isNotEmpty()) {
                                    documentSelectionListener(
                                        notificationConverter.toDocumentSelection(notification)
                                    )
                                } else {
                                    showMultimediaNotification(notification)
                                }
                            }

                            "CameraPermission.Request" -> {
                                notificationConverter.toDescription(notification).run {
                                    playAudioThen(
                                        audio,
                                        ShowDescriptionMediaAction(this@VideoIdImp, this, notification)
                                    )
                                }
                            }

                            "Phone.Request" -> {
                                notificationConverter.toPhoneRequest(notification)
                                    .let {
                                        playAudioThen(
                                            it.audio,
                                            NotificationPhoneRequestAction(this, it)
                                        )
                                    }
                            }

                            "Loading.Show" -> {
                                loadingShowListener(notificationConverter.toLoadingShow(notification))
                            }

                            "AudioCaptcha.Verification" -> {
                                showMultimediaNotification(notification)
                            }

                            "HologramFront.Intro", "HologramFront.Help",
                            "HologramBack.Intro", "HologramBack.Help" -> {
                                notificationConverter.toHologramMedia(notification)
                                    .let { notificationHologramMedia ->
                                        playAudioThen(
                                            notificationHologramMedia.audio,
                                            ShowHologramNotificationMedia(
                                                this,
                                                notificationHologramMedia,
                                                notification,
                                                it
                                            )
                                        )
                                    }
                            }

                            "NFCReader.Disabled" -> {
                                notificationConverter.toNFCSetting(notification)
                                    .let {
                                        playAudioThen(
                                            it.audio,
                                            NotificationNfcSettingsAction(this, it)
                                        )
                                    }
                            }

                            "Process.Requirements" -> {
                                notificationListListener(
                                    notificationConverter.toList(
                                        notification,
                                        backMessages.getMessage("Close.Action")
                                    )
                                )
                            }

                            "Action.WellDone" -> {
                                notificationConverter.toWellDone(notification)
                                    .let { wellDone ->
                                        playAudioThen(
                                            wellDone.audio,
                                            NotificationWellDoneAction(this, wellDone, notification, it)
                                        )
                                    }
                            }

                            else -> {
                                when (notification.type) {
                                    NotificationType.list -> {
                                        notificationListListener(
                                            notificationConverter.toList(
                                                notification,
                                                backMessages.getMessage("Close.Action")
                                            )
                                        )
                                    }

                                    NotificationType.modal -> {
                                        notificationConverter.toMultimedia(notification)
                                            .let { media ->
                                                playAudioThen(
                                                    media.audio,
                                                    NotificationModalAction(
                                                        this,
                                                        media,
                                                        notification,
                                                        it
                                                    )
                                                )
                                            }
                                    }

                                    NotificationType.media -> {
                                        when (notification.level) {
                                            Level.normal -> showMultimediaNotification(notification)
                                            Level.warning -> {
                                                notificationConverter.toMediaWarning(notification)
                                                    .let {
                                                        playAudioThen(
                                                            it.audio,
                                                            ShowNotificationMediaWarning(
                                                                this,
                                                                it
                                                            )
                                                        )
                                                    }
                                            }

                                            Level.error -> {
                                                buildErrorFeedbackMedia()
                                                    .let {
                                                        playAudioThen(
                                                            it.mediaError.audio,
                                                            ShowNotificationMediaError(this, it)
                                                        )
                                                    }
                                            }

                                            else -> {} // ignore
                                        }
                                    }

                                    NotificationType.carousel -> {
                                        notificationConverter.toMultimedia(notification).run {
                                            playAudioThen(
                                                audio,
                                                NotificationMultimediaAction(
                                                    this@VideoIdImp,
                                                    this,
                                                    notification,
                                                    it
                                                )
                                            )
                                        }
                                    }

                                    NotificationType.captcha -> {
                                        when (notification.name) {
                                            "Otp.Verification" -> {
                                                notificationConverter.toOtpCaptcha(notification)
                                                    .let {
                                                        playAudioThen(
                                                            it.audio,
                                                            NotificationOtpCaptchaAction(
                                                                this@VideoIdImp,
                                                                it
                                                            )
                                                        )
                                                    }
                                            }

                                            "TextCaptcha.Verification" -> {
                                                notificationConverter.toOtpText(notification)
                                                    .let {
                                                        playAudioThen(
                                                            it.audio,
                                                            NotificationTextCaptchaAction(
                                                                this@VideoIdImp,
                                                                it
                                                            )
                                                        )
                                                    }
                                            }
                                        }
                                    }

                                    NotificationType.text -> {
                                        notificationConverter.toText(notification).run {
                                            playAudioThen(
                                                audio,
                                                ShowNotificationText(
                                                    this@VideoIdImp,
                                                    this,
                                                    notification,
                                                    it
                                                )
                                            )
                                        }
                                    }

                                    else -> {} //ignore
                                }
                            }
                        }
                    }

                    "Highlight.Show" -> {
                        val data = it.data as HighLights
                        val mappedFirst: HighLightBack = data.highlights[0]

                        if (mappedFirst.ellipse != null) {
                            highLightListener(highLightsMapper().map(mappedFirst))
                        } else if (mappedFirst.rectangle != null) {
                            rectangleHighlightListener(
                                rectangleHighlightMapper().map(data.highlights)
                            )
                        }
                    }

                    "Highlight.Clear" -> {
                        clearHighlightListener()
                    }

                    else -> {
                        //Check Ext callbacks
                        protocolManager.managementExtraEvent(it)
                    }
                }
            },
            {
                errorMessageListener.invoke(
                    CLIENT_EXCEPTION,
                    errorContext.buildStacktrace(it) + errorContext.state
                )
            }
        ))
    }

    private fun playAudioThen(audioUrl: String?, block: () -> Unit) = audioUrl
        ?.let { audioManager.reproduceAudio(it, DelegatingAction(block)) }
        ?: block()

    private fun selectProtocolManager(protocol: Protocol) {
        this.protocol = protocol
        protocolManager = when (protocol) {
            Protocol.Adhoc -> adhocProtocolManager()
            Protocol.WebRTC -> webRtcProtocolManager()
        }
    }

    private fun adhocProtocolManager(): AdhocProtocolManager {
        return adhocManagerLazy.value
    }

    private fun initOtpMessage() {
        otpMessageLazy.value
    }

    private fun webRtcProtocolManager(): IProtocolManager {
        return webRtcManagerLazy.value
    }

    private fun highLightsMapper(): HighLightsMapper {
        return highLightsMapperLazy.value
    }

    private fun rectangleHighlightMapper(): RectangleHighlightMapper {
        return rectangleMapperLazy.value
    }

    private fun roiMapper(): RoiMapper {
        return roiMapperLazy.value
    }

    private fun showMultimediaNotification(notification: NotificationEvent) {
        notificationConverter.toMultimedia(notification).run {
            playAudioThen(audio) {
                notificationMediaListener(this)
                scheduleAutoDismiss(
                    notification.ttl,
                    timeUnit,
                    notification.ack,
                    HideNotificationMultimediaAction(this@VideoIdImp)
                )
            }
        }
    }

    private fun buildErrorFeedbackMedia(): NotificationErrorFeedbackMedia {
        val mediaError = notificationConverter.toMediaError(videoIdError.notification)
        val actions = backMessages.getMessage("FeedbackRequest.Actions")
            .split("+")
        val idleFeedback = NotificationFeedbackMedia(
            feedbackTitle = backMessages.getMessage("Feedback.Request")
        )
        // Both actions are needed: the message holds them as "first+second"
        val notificationFeedbackMedia = if (actions.size > 1) {
            NotificationFeedbackMedia(
                backMessages.getMessage("Feedback.Request"),
                actions[1],
                actions[0]
            )
        } else idleFeedback

        return NotificationErrorFeedbackMedia(
            mediaError,
            notificationFeedbackMedia
        )
    }

    internal fun scheduleAutoDismiss(
        time: Long,
        timeUnit: TimeUnit,
        ack: Boolean,
        onTimeout: () -> Unit
    ) {
        if (time > 0) {
            timeoutDisposable?.dispose()
            timeoutDisposable = SingleDelay<Int>(
                { observer -> observer.onSuccess(0) },
                time,
                timeUnit,
                Schedulers.io(),
                false
            ).subscribe {
                audioManager.stopAudio()
                if (ack) videoIdControlCommunication.controlSuccess(request)
                onTimeout()
            }
        }
    }

    private fun handleVideoIdFailure() {
        val code = videoIdError.notification.name
        if (code == "CameraPermission.Denied" ||
            code == "MicrophonePermission.Denied"
        ) {
            notificationConverter
                .toPermissionNotification(videoIdError.notification)
                .let { permissionDeniedListener(it) }
        } else {
            buildErrorFeedbackMedia()
                .run { playAudioThen(mediaError.audio) { mediaErrorListener(this) } }
        }
    }

    fun reconnect() {
        //Reconexión del WebSocket tras detectar pérdida de conexion con el servidor

        // Try to reconnect
        //We start the WebSocket's connection
        val connectionHeaders: MutableList<StompHeader> = ArrayList(headers)
        connectionHeaders.add(StompHeader("reconnecting", "true"))

        //Volvemos a realizar la subscripción a los eventos.
        subscribeControlEvents()
        client.connect(connectionHeaders)
    }

    //IVideoId
    override fun updateSurfaceView(): Observable<Size> =
        Observable.create { surfaceSizeListener = SizeEmitter(it) }

    override fun surfaceBlack(): Observable<Boolean> =
        Observable.create { surfaceBlackListener = BooleanEmitter(it) }

    override fun videoIdError(): Single<String> =
        Single.create { videoIdErrorListener = ErrorSingleEmitter(it) }

    override fun videoIdErrorMessage(): Single<Pair<String, String>> =
        Single.create { errorMessageListener = ErrorMessagePairEmitter(it) }

    override fun videoIdFailed(): Single<VideoIdFailed> =
        Single.create { videoIdFailedListener = VideoIdFailedEmitter(it) }

    override fun checkPermission(): Observable<(Boolean, Boolean) -> Unit> =
        Observable.create { this.permissionCheckListener = PermissionGrantedEmitter(it, this) }

    override fun clearHighLights(): Observable<Unit> =
        Observable.create { this.clearHighlightListener = UnitEmitter(it) }

    override fun showLoadingMessage() =
        Observable.create<LoadingMessage> {
            this.loadingMessageListener = LoadingMessageEmitter(it)
        }

    override fun completed(): Single<String> =
        Single.create { this.completedListener = VideoIdCompletedHandler(it) }

    override fun integratorNotification(): Observable<EIDEvent> =
        Observable.create { this.integratorListener = EidEventEmitter(it) }

    override fun sendAckNotification(ackNotification: AckNotification) {
        audioManager.stopAudio()
        if (timeoutDisposable?.isDisposed == false) timeoutDisposable?.dispose()
        videoIdControlCommunication.controlSuccess(request, ackNotification)
    }

    override fun sendAckNotificationDocument(ackNotification: AckNotificationDocument) {
        videoIdControlCommunication.controlSuccess(request, ackNotification)
    }

    override fun sendAckNotificationConsent(ackNotification: AckNotificationConsent) {
        videoIdControlCommunication.controlSuccess(request, ackNotification)
    }

    override fun phaseStart(): Observable<Phase> = Observable.create {
        phaseStartListener = PhaseChangeEmitter(it)
    }

    override fun phaseCompleted(): Observable<Phase> = Observable.create {
        phaseCompletedListener = PhaseEmitter(it)
    }

    override fun setRoiHighLight(): Observable<Level> = Observable.create {
        roiHighlightListener = LevelEmitter(it)
    }

    override fun showDocumentSelection(): Observable<NotificationDocumentSelection> =
        Observable.create { documentSelectionListener = DocumentSelectionEmitter(it) }

    override fun hideMedia(): Observable<Any> =
        Observable.create { hideMediaListener = ObjectEmitter(it) }

    override fun showHologramNotification(): Observable<HologramNotificationMedia> =
        Observable.create { hologramListener = HologramMediaEmitter(it) }

    override fun showNotificationDescriptionMedia(): Observable<DescriptionMedia> =
        Observable.create { descriptionMediaListener = DescriptionMediaEmitter(it) }

    override fun showError(): Observable<NotificationErrorFeedbackMedia> =
        Observable.create { mediaErrorListener = ErrorFeedbackMediaEmitter(it) }

    override fun showHighLights(): Observable<HighLight> =
        Observable.create { highLightListener = HighLightEmitter(it) }

    override fun showRectangleHighlights(): Observable<List<HighLight>> =
        Observable.create { rectangleHighlightListener = HighlightsListEmitter(it) }

    override fun showList(): Observable<NotificationList> =
        Observable.create { notificationListListener = NotificationListEmitter(it) }

    override fun showLoading(): Observable<NotificationLoadingShow> =
        Observable.create { loadingShowListener = LoadingShowEmitter(it) }

    override fun showNotificationMedia(): Observable<NotificationMedia> =
        Observable.create { notificationMediaListener = NotificationMediaEmitter(it) }

    override fun showNotificationModal(): Observable<NotificationMedia> =
        Observable.create { modalListener = NotificationMediaFeedEmitter(it) }

    override fun hideWellDone(): Observable<Unit> =
        Observable.create { hideWellDoneListener = UnitSignalEmitterTwo(it) }

    override fun showPermissionDeniedNotification(): Observable<NotificationPermissionEvent> =
        Observable.create { permissionDeniedListener = PermissionEventEmitter(it) }

    override fun showPhoneRequest(): Observable<NotificationPhoneRequest> =
        Observable.create { phoneRequestListener = PhoneRequestEmitter(it) }

    override fun showOtpCaptcha(): Observable<NotificationOtpCaptcha> =
        Observable.create { otpCaptchaListener = OtpCaptchaEmitter(it) }

    override fun hideText(): Observable<Unit> =
        Observable.create { hideTextListener = UnitSignalEmitter(it) }

    override fun showNotificationNFCSettings(): Observable<NotificationNFCSettings> =
        Observable.create { nfcSettingsListener = NotificationNfcSettingsEmitter(it) }

    override fun init() {
        client.connect(headers)
        protocolManager.setExtraOperations(errorMessageListener)
    }

    override fun showRoi(): Observable<Rectangle> =
        Observable.create { roiListener = RectangleEmitter(it) }

    override fun showText(): Observable<NotificationText> =
        Observable.create { textListener = TextNotificationEmitter(it) }

    override fun showTextCaptcha(): Observable<NotificationTextCaptcha> =
        Observable.create { textCaptchaListener = TextCaptchaEmitter(it) }

    override fun showNotificationReadNFC(): Observable<NotificationReadNFC> =
        Observable.create { readNfcListener = NotificationReadNfcEmitter(it) }

    override fun reset() {
        protocolManager.reset()
        client.connect(headers)
        subscribeControlEvents()
    }

    override fun showWellDone(): Observable<NotificationWellDone> =
        Observable.create { wellDoneListener = WellDoneEmitter(it) }

    override fun showWarning(): Observable<NotificationMediaWarning> =
        Observable.create { warningListener = MediaWarningEmitter(it) }

    override fun onDestroy() {
        if (client.isConnected) {
            client.disconnect()
        }
        if (timeoutDisposable?.isDisposed == false) {
            timeoutDisposable?.dispose()
        }
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    // VideoId callbacks that forward SDK events to Rx emitters.

    /**
     * Stored here so PermissionGrantedEmitter can push it downstream. It is lateinit, so it must
     * be assigned before that emitter runs, or the read throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var permissionGranted: (Boolean, Boolean) -> Unit

    /**
     * Read by HideNotificationMultimediaAction each time the action runs, not when the action is
     * built. It can therefore be assigned after the action is handed out, but must be set before
     * the first call.
     */
    internal lateinit var rxHideNotificationMultimedia: () -> Unit

    /**
     * Each emitter below adapts one Kotlin function type to an Rx emitter, so SDK callbacks can be
     * passed straight in as lambdas. invoke only delegates to the named emit method, and the value
     * is passed through unchanged. Calls made after the subscriber disposes are dropped by RxJava.
     */
    internal class HighLightEmitter(private val emitter: ObservableEmitter<HighLight>) : (HighLight) -> Unit {
        fun emitHighLight(highLight: HighLight) {
            emitter.onNext(highLight)
        }

        override fun invoke(p1: HighLight) {
            emitHighLight(p1)
        }
    }

    internal class HighlightsListEmitter(private val emitter: ObservableEmitter<List<HighLight>>): (List<HighLight>) -> Unit {
        fun emitHighlights(highlights: List<HighLight>) {
            emitter.onNext(highlights)
        }
        override fun invoke(p1: List<HighLight>) {
            emitHighlights(p1)
        }
    }

    internal class SizeEmitter(private val emitter: ObservableEmitter<Size>) : (Size) -> Unit {
        fun emitSize(size: Size) {
            emitter.onNext(size)
        }

        override fun invoke(p1: Size) {
            emitSize(p1)
        }
    }

    internal class RectangleEmitter(private val emitter: ObservableEmitter<Rectangle>) : (Rectangle) -> Unit {
        fun emitRectangle(rectangle: Rectangle) {
            emitter.onNext(rectangle)
        }

        override fun invoke(p1: Rectangle) {
            emitRectangle(p1)
        }
    }

    internal class TextNotificationEmitter(private val emitter: ObservableEmitter<NotificationText>) : (NotificationText) -> Unit {
        fun emitText(notificationData: NotificationText) {
            emitter.onNext(notificationData)
        }

        override fun invoke(p1: NotificationText) {
            emitText(p1)
        }
    }

    internal class TextCaptchaEmitter(private val emitter: ObservableEmitter<NotificationTextCaptcha>) : (NotificationTextCaptcha) -> Unit {
        fun emitTextCaptcha(notification: NotificationTextCaptcha) {
            emitter.onNext(notification)
        }

        override fun invoke(p1: NotificationTextCaptcha) {
            emitTextCaptcha(p1)
        }
    }

    internal class MediaWarningEmitter(private val emitter: ObservableEmitter<NotificationMediaWarning>) : (NotificationMediaWarning) -> Unit {
        fun emitMediaWarning(notification: NotificationMediaWarning) {
            emitter.onNext(notification)
        }

        override fun invoke(p1: NotificationMediaWarning) {
            emitMediaWarning(p1)
        }
    }


    internal class PermissionEventEmitter(private val emitter: ObservableEmitter<NotificationPermissionEvent>) : (NotificationPermissionEvent) -> Unit {
        fun emitPermissionEvent(event: NotificationPermissionEvent) {
            emitter.onNext(event)
        }

        override fun invoke(p1: NotificationPermissionEvent) {
            emitPermissionEvent(p1)
        }
    }


    internal class WellDoneEmitter(private val emitter: ObservableEmitter<NotificationWellDone>) : (NotificationWellDone) -> Unit {
        fun emitWellDone(notification: NotificationWellDone) {
            emitter.onNext(notification)
        }

        override fun invoke(p1: NotificationWellDone) {
            emitWellDone(p1)
        }
    }

    internal class BooleanEmitter(private val emitter: ObservableEmitter<Boolean>) : (Boolean) -> Unit {
        fun emitBoolean(value: Boolean) {
            emitter.onNext(value)
        }

        override fun invoke(p1: Boolean) {
            emitBoolean(p1)
        }
    }

    /**
     * Each call emits a new Any instance, so items never compare equal. Operators like
     * distinctUntilChanged will not collapse them.
     */
    internal class ObjectEmitter(private val emitter: ObservableEmitter<Any>) : () -> Unit {
        override fun invoke() {
            emitter.onNext(Any())
        }
    }

    /**
     * Emits Unit, so every item is equal. Subscribers can count signals but cannot tell them
     * apart.
     */
    internal class UnitEmitter(private val emitter: ObservableEmitter<Unit>) : () -> Unit {
        override fun invoke() {
            emitter.onNext(Unit)
        }
    }

    /**
     * Holds the VideoIdImp rather than the lambda, so a later reassignment of
     * rxHideNotificationMultimedia takes effect on the next invoke.
     */
    internal class HideNotificationMultimediaAction(private val imp: VideoIdImp) : () -> Unit {
        override fun invoke() {
            imp.rxHideNotificationMultimedia.invoke()
        }
    }

    internal class EidEventEmitter(private val emitter: ObservableEmitter<EIDEvent>) : (EIDEvent) -> Unit {
        fun emitEvent(event: EIDEvent) {
            emitter.onNext(event)
        }

        override fun invoke(p1: EIDEvent) {
            emitEvent(p1)
        }
    }

    /**
     * Backed by a Single, so only the first failure reaches subscribers. RxJava drops later
     * onSuccess calls on the same emitter.
     */
    internal class VideoIdFailedEmitter(private val emitter: SingleEmitter<VideoIdFailed>) : (VideoIdFailed) -> Unit {
        fun emitFailure(error: VideoIdFailed) {
            emitter.onSuccess(error)
        }

        override fun invoke(p1: VideoIdFailed) {
            emitFailure(p1)
        }
    }

    /**
     * Packs the two strings into a Pair in call order, first as the error and second as the
     * message. Like the other Single emitters, only the first call is delivered.
     */
    internal class ErrorMessagePairEmitter(private val emitter: SingleEmitter<Pair<String, String>>) : (String, String) -> Unit {
        fun emitErrorMessage(error: String, message: String) {
            emitter.onSuccess(Pair(error, message))
        }

        override fun invoke(p1: String, p2: String) {
            emitErrorMessage(p1, p2)
        }
    }

    /**
     * Single-backed, so only the first error string is delivered.
     */
    internal class ErrorSingleEmitter(private val emitter: SingleEmitter<String>) : (String) -> Unit {
        override fun invoke(error: String) {
            emitter.onSuccess(error)
        }
    }

    /**
     * Behaves the same as UnitEmitter. It is kept as a separate type so each signal can be wired
     * to its own emitter.
     */
    internal class UnitSignalEmitter(private val emitter: ObservableEmitter<Unit>) : () -> Unit {
        override fun invoke() {
            emitter.onNext(Unit)
        }
    }

    /**
     * Behaves the same as UnitSignalEmitter. It is a distinct type so a second signal gets its own
     * emitter.
     */
    internal class UnitSignalEmitterTwo(private val emitter: ObservableEmitter<Unit>) : () -> Unit {
        override fun invoke() {
            emitter.onNext(Unit)
        }
    }

    /**
     * Forwards only videoId from the completion, not the whole VideoIdCompleted. The Single
     * completes on the first call, and any later completions are ignored.
     */
    internal class VideoIdCompletedHandler(private val emitter: SingleEmitter<String>) : (VideoIdCompleted) -> Unit {
        fun emitCompleted(video: VideoIdCompleted) {
            emitter.onSuccess(video.videoId)
        }

        override fun invoke(p1: VideoIdCompleted) {
            emitCompleted(p1)
        }
    }

    /**
     * Emits the current permissionGranted function object itself as the item, not the result of
     * calling it. Subscribers receive it as Any and must cast it to use it.
     */
    internal class PermissionGrantedEmitter(private val emitter: ObservableEmitter<(Boolean, Boolean) -> Unit>, private val imp: VideoIdImp): () -> Unit {
        override fun invoke() {
            emitter.onNext(imp.permissionGranted)
        }
    }

    /**
     * Behaves the same as PhaseEmitter. It is a separate type so phase changes and phases can feed
     * different streams.
     */
    internal class PhaseChangeEmitter(private val emitter: ObservableEmitter<Phase>) : (Phase) -> Unit {
         fun emitPhaseChange(phase: Phase) {
             emitter.onNext(phase)
        }

        override fun invoke(phase: Phase) {
            emitPhaseChange(phase)
        }
    }

    internal class LevelEmitter(private val emitter: ObservableEmitter<Level>) : (Level) -> Unit {
        fun emitLevel(level: Level) {
            emitter.onNext(level)
        }

        override fun invoke(p1: Level) {
            emitLevel(p1)
        }
    }

    internal class PhaseEmitter(private val emitter: ObservableEmitter<Phase>) : (Phase) -> Unit {
        fun emitPhase(phase: Phase) {
            emitter.onNext(phase)
        }

        override fun invoke(p1: Phase) {
            emitPhase(p1)
        }
    }

    internal class ErrorFeedbackMediaEmitter(private val emitter: ObservableEmitter<NotificationErrorFeedbackMedia>) : (NotificationErrorFeedbackMedia) -> Unit {
        fun emitErrorFeedbackMedia(notification: NotificationErrorFeedbackMedia) {
            emitter.onNext(notification)
        }

        override fun invoke(p1: NotificationErrorFeedbackMedia) {
            emitErrorFeedbackMedia(p1)
        }

    }

    internal class DocumentSelectionEmitter(private val emitter: ObservableEmitter<NotificationDocumentSelection>) : (NotificationDocumentSelection) -> Unit {
        fun emitDocumentSelection(notification: NotificationDocumentSelection) {
            emitter.onNext(notification)
        }

        override fun invoke(p1: NotificationDocumentSelection) {
            emitDocumentSelection(p1)
        }
    }

    /**
     * Wraps an existing action in its own instance, so each use has a separate callback object
     * while calling the same code.
     */
    internal class DelegatingAction(private val action: () -> Unit) : () -> Unit {
        override fun invoke() {
            action.invoke()
        }
    }

    internal class PhoneRequestEmitter(private val emitter: ObservableEmitter<NotificationPhoneRequest>) : (NotificationPhoneRequest) -> Unit {
        fun emitPhoneRequest(notification: NotificationPhoneRequest) {
            emitter.onNext(notification)
        }
        override fun invoke(p1: NotificationPhoneRequest) {
            emitPhoneRequest(p1)
        }
    }

    internal class OtpCaptchaEmitter(private val emitter: ObservableEmitter<NotificationOtpCaptcha>) : (NotificationOtpCaptcha) -> Unit {
        fun emitOtpCaptcha(notification: NotificationOtpCaptcha) {
            emitter.onNext(notification)
        }

        override fun invoke(p1: NotificationOtpCaptcha) {
            emitOtpCaptcha(p1)
        }
    }
}
