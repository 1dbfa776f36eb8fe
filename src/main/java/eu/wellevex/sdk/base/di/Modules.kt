package eu.wellevex.sdk.base.di

import android.hardware.Camera
import androidx.lifecycle.Lifecycle
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import eu.wellevex.sdk.base.LifecycleManager
import eu.wellevex.sdk.base.di.qualifiers.QDebugMode
import eu.wellevex.sdk.base.di.qualifiers.QPictureImageToBinaryBitmap
import eu.wellevex.sdk.discriminator.CheckRequirements
import eu.wellevex.sdk.domain.model.Protocol
import eu.wellevex.sdk.domain.model.Size
import eu.wellevex.sdk.domain.model.VideoIdService
import eu.wellevex.sdk.domain.model.camera.PictureImage
import eu.wellevex.sdk.domain.model.mapper.Mapper
import eu.wellevex.sdk.domain.model.terms.ClientTerms
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMediaError
import eu.wellevex.sdk.domain.module.IAudioManager
import eu.wellevex.sdk.domain.module.IDiscriminatorId
import eu.wellevex.sdk.domain.module.IEmrtdReader
import eu.wellevex.sdk.domain.module.IVideoSize
import eu.wellevex.sdk.domain.module.camera.IGetCameraConfig
import eu.wellevex.sdk.domain.module.debug.FrameCaptureListener
import eu.wellevex.sdk.domain.module.debug.PictureImageListener
import eu.wellevex.sdk.domain.module.debug.PreviewImageListener
import eu.wellevex.sdk.domain.module.lifecycle.ILifecycleManager
import eu.wellevex.sdk.modules.api.IEidApi
import eu.wellevex.sdk.modules.scan.barcode.BarcodeDecoderImp
import eu.wellevex.sdk.modules.scan.barcode.IBarcodeDecoder
import eu.wellevex.sdk.modules_framework.camera.check.GetCameraConfigImp
import eu.wellevex.sdk.modules_framework.nfc.EmrtdReader
import eu.wellevex.sdk.videoid.control.IVideoIdControl
import eu.wellevex.sdk.videoid.control.VideoIdControlImp
import eu.wellevex.sdk.videoid.control.communication.IVideoIdControlCommunication
import eu.wellevex.sdk.videoid.control.communication.VideoIdControlCommunicationImp
import eu.wellevex.sdk.videoid.di.QErrorContext
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Scopes must be created with this exact name, or the scoped definitions below cannot be resolved.
 */
const val scopeSession = "videoid.session"
/**
 * Stays empty until the challenge definition is first resolved in a session scope.
 */
var regex = ""
var headers: Map<String, String>? = null
var stickySessions: String? = null
var streamingProtocol: Protocol = Protocol.Adhoc
var attemp: Int? = null
var portraitMode: Boolean = true
/**
 * Reading any lateinit value here before assignment throws UninitializedPropertyAccessException.
 */
lateinit var connectionLostNotification: NotificationMediaError

lateinit var previewImageListener: PreviewImageListener
lateinit var frameCaptureListener: FrameCaptureListener
lateinit var pictureImageListener: PictureImageListener

val videoIdModule: Module = module {
    // The session's parts: its camera choice (also the video sizes), control of the server's
    // requests, the client terms and the NFC chip reader.
    scope(named(scopeSession)) {
        scoped {
            GetCameraConfigImp(portraitMode, get<Size>())
        } binds arrayOf(IGetCameraConfig::class, IVideoSize::class)
        scoped<ClientTerms>(definition = ClientTermsFactory)
        scoped<IEmrtdReader> { EmrtdReader(androidContext()) }
    }
}

val activityModule: Module = module {
    scope(named(scopeSession)) {
        // Koin caches a scoped instance per scope, so only the first challenge passed in a session
        // sets regex; later resolutions in the same scope reuse the cached Unit and ignore their
        // parameter.
        scoped { (challenge: String) ->
            // The placeholder becomes a lazy capture group; everything after the first line break is dropped
            regex = challenge.replace("**challengeCode**", "(.*?)").replaceAfter("\n", "")
        }

        scoped<ILifecycleManager> { (lifecycle: Lifecycle) ->
            LifecycleManager(lifecycle)
        }

        // Each of these stores a lambda returning the parameter it was first resolved with, fixed
        // for the lifetime of the session scope.
        scoped { (value: Boolean) -> { value } }

        scoped { (value: Boolean) -> { value } }

        scoped { (value: String) -> { value } }

        scoped { (value: String) -> { value } }

        scoped { (value: String) -> { value } }

        scoped { (service: VideoIdService) -> { service } }

        scoped { (value: Int?) -> { value } }
    }
}

val viewModelModule: Module = module {
}

val appModule: Module = module {
    AppModuleDefinitions(this)
}

val useCaseModule: Module = module {
    factory(definition = ApiCallErrorFactory)
    factory(definition = CheckPermissionsFactory)
    factory { ClearHighLightDefinition.create(this, it) }
    factory(definition = EmrtdErrorFactory)
    factory(definition = EmrtdStageFactory)
    factory(definition = GetErrorMessageFactory)
    factory { GetOtpDefinition.create(this, it) }
    factory(definition = GetStreamingProtocolUseCaseFactory)
    factory { HideNotificationMediaDefinition.create(this, it) }
    factory(definition = HideNotificationTextUseCaseFactory)
    factory(definition = HideNotificationWellDoneUseCaseFactory)
    factory { HighLightDefinition.create(this, it) }
    factory(definition = IntegratorNotificationFactory)
    factory(definition = IntegratorPhaseCompletedFactory)
    factory(definition = IntegratorPhaseStartFactory)
    factory(definition = LoadMessagesFactory)
    factory(definition = LoadingMessageFactory)
    factory { RectangleHighlightDefinition.create(this, it) }
    factory { SendConsentAckDefinition.create(this, it) }
    factory { SendNotificationAckDefinition.create(this, it) }
    factory { SendNotificationDocumentAckDefinition.create(this, it) }
    factory(definition = SetDocumentRoiStrokeColorUseCaseFactory)
    factory(definition = SetDocumentRoiUseCaseFactory)
    factory(definition = SetFaceRoiUseCaseFactory)
    factory { ShowHologramNotificationDefinition.create(this, it) }
    factory { ShowNotificationDescriptionDefinition.create(this, it) }
    factory(definition = ShowNotificationDocumentSelectionUseCaseFactory)
    factory(definition = ShowNotificationListUseCaseFactory)
    factory(definition = ShowNotificationLoadingUseCaseFactory)
    factory { ShowNotificationMediaDefinition.create(this, it) }
    factory { ShowNotificationMediaErrorDefinition.create(this, it) }
    factory { ShowNotificationMediaWarningDefinition.create(this, it) }
    factory(definition = ShowNotificationModalUseCaseFactory)
    factory(definition = ShowNotificationNfcSettingsFactory)
    factory { ShowNotificationOtpCaptchaDefinition.create(this, it) }
    factory(definition = ShowNotificationPhoneRequestUseCaseFactory)
    factory(definition = ShowNotificationReadNfcFactory)
    factory { ShowNotificationTextCaptchaDefinition.create(this, it) }
    factory(definition = ShowNotificationTextUseCaseFactory)
    factory(definition = ShowNotificationWellDoneUseCaseFactory)
    factory { ShowPermissionDeniedDefinition.create(this, it) }
    factory(definition = SurfaceBlackUseCaseFactory)
    factory(definition = UpdateSurfaceViewUseCaseFactory)
    factory(definition = VideoIdCompletedFactory)
    factory(definition = VideoIdErrorMessageUseCaseFactory)
    factory(definition = VideoIdErrorUseCaseFactory)
    factory(definition = VideoIdFailedFactory)
    factory(definition = VideoIdInitUseCaseFactory)
    factory { VideoIdResetDefinition.create(this, it) }
}

val audioManagerModule: Module = module {
    factory<IAudioManager>(definition = AudioManagerProvider)
}

val repositoryModule: Module = module {
}

val stompModule: Module = module {
    StompModule(this)
}

val controlModule: Module = module {
    // One control per session: it answers the server's media, scan and camera requests.
    scope(named(scopeSession)) {
        scoped<IVideoIdControlCommunication> {
            VideoIdControlCommunicationImp(get(), get(), get())
        }
        scoped<IVideoIdControl> {
            VideoIdControlImp(
                get(),
                get(),
                get(),
                get(),
                pictureImageListener,
                get(QDebugMode),
                get(),
                get(),
                Camera.getNumberOfCameras(),
                get(QErrorContext)
            )
        }
    }
}

val apiModule: Module = module {
    // The REST client of a session is built on its endpoint.
    scope(named(scopeSession)) {
        scoped<IEidApi> { EidApiFactory.createEidApi(this, it) }
    }
    factory { OkHttpClientFactory.createHttpClient(this, it) }
    factory<Converter.Factory> { GsonConverterFactory.create(GsonFactory.create(this, it)) }
    factory<CallAdapter.Factory> { RxJava2CallAdapterFactory.create() }
}

val errorReportModule: Module = module {
    ErrorReportSdkDefinition(this)
    factory(definition = VideoIdErrorReportFactory)
    factory(definition = VideoScanErrorReportFactory)
    factory(definition = SmileIdErrorReportFactory)
    factory(definition = CertIdErrorReportFactory)
}

val checkCameraModule: Module = module {
    single<IDiscriminatorId> { CheckRequirements.getInstance(androidContext()) }
}

val mediaStreamingAdHocModule: Module = module {
    MediaBufferModule(this)
}

val prioritySendModule: Module = module {
    PrioritySendModule(this)
}

val h264Module: Module = module {
    H264EncoderModule(this)
}

val rootCheckModule: Module = module {
}

val yuvModule: Module = module {
    YuvModule(this)
}

val scanFrameModule: Module = module {
}

val barcodeDecoderModule: Module = module {
    factory<IBarcodeDecoder> {
        BarcodeDecoderImp(
            mapOf(DecodeHintType.TRY_HARDER to true),
            get(),
            get(),
            get<Mapper<*, *>>(QPictureImageToBinaryBitmap) as Mapper<PictureImage, BinaryBitmap>
        )
    }
}

val readOtpModule: Module = module {
    ReadOtpModule(this)
}

val scheduleModule: Module = module {
    ScheduleProviderModule.define(this)
}

val executorModule: Module = module {
    ExecutorsModule(this)
}

val mapperModule: Module = module {
    MapperModule(this)
}
