/*
 * Builds the Koin dependency graph for video identification: protocol managers, camera capturers,
 * the EGL context and a custom Gson are registered inside the scope named "videoid.session", while
 * the renderers, capabilities, stats mapper and view models are registered outside it and live as
 * long as the Koin container. Session definitions that call getScope("videoid.session") need a
 * scope with that id to exist before they are resolved. Use cases read the global
 * streamingProtocol each time they are built. Under Adhoc they get no-op fakes; under WebRTC they
 * get the session's ProtocolManagerWebRTCImp, which is also bound as IVideoIdWebRTC and
 * IConferenceId.
 */
package eu.wellevex.sdk.di

import android.graphics.Color
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import eu.wellevex.sdk.base.di.qualifiers.QCustomGson
import eu.wellevex.sdk.base.di.qualifiers.QDebugMode
import eu.wellevex.sdk.base.di.qualifiers.QFallbackRenderer
import eu.wellevex.sdk.base.di.qualifiers.QLocalRender
import eu.wellevex.sdk.base.di.qualifiers.QPreviewPictureMapper
import eu.wellevex.sdk.base.di.qualifiers.QRemoteRender
import eu.wellevex.sdk.base.di.qualifiers.QSdkName
import eu.wellevex.sdk.base.di.streamingProtocol
import eu.wellevex.sdk.domain.interactor.videoid.IntegratorAgentConnectedUseCase
import eu.wellevex.sdk.domain.interactor.videoid.IntegratorWaitingAgentUseCase
import eu.wellevex.sdk.domain.interactor.videoid.WebRTCAgentConnectedUseCase
import eu.wellevex.sdk.domain.interactor.videoid.WebRTCInitSurfaceViewUseCase
import eu.wellevex.sdk.domain.model.Protocol
import eu.wellevex.sdk.domain.model.terms.capabilities.AdhocProperties
import eu.wellevex.sdk.domain.model.terms.capabilities.ProtocolCapabilities
import eu.wellevex.sdk.domain.model.terms.capabilities.WebRTCProperties
import eu.wellevex.sdk.domain.module.IConferenceId
import eu.wellevex.sdk.domain.module.camera.IFlash
import eu.wellevex.sdk.domain.module.image.AdhocCameraSource
import eu.wellevex.sdk.domain.module.image.IImageSource
import eu.wellevex.sdk.domain.module.videoid.IVideoIdWebRTC
import eu.wellevex.sdk.modules_framework.camera.NativeCameraManager
import eu.wellevex.sdk.ui.smileid.SmileIDVM
import eu.wellevex.sdk.ui.videoid.VideoIDVM
import eu.wellevex.sdk.ui.videoscan.VideoScanVM
import eu.wellevex.sdk.videoid.AdhocProtocolManager
import eu.wellevex.sdk.videoid.IProtocolManager
import eu.wellevex.sdk.videoid.adhoc.ProtocolManagerAdHocImp
import eu.wellevex.sdk.videoid.di.QErrorContext
import eu.wellevex.sdk.videoid.model.VideoIdEvent
import eu.wellevex.sdk.videoid.model.mapper.custom.VideoIdEventJsonDeserializer
import eu.wellevex.sdk.videoid.webrtc.ProtocolManagerWebRTCImp
import eu.wellevex.sdk.videoid.webrtc.utils_webrtc.StatsMapper
import io.reactivex.Completable
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module
import org.webrtc.EglBase
import org.webrtc.NCustomCamera1CaptureKotlinBridge
import org.webrtc.NCustomCamera1Enumerator
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoSink

/**
 * Used in place of the WebRTC manager when the protocol is Adhoc. Each Completable is created with
 * an empty body, so a subscriber never receives onComplete or onError and code chained after it
 * never runs.
 */
val videoIdWebRTCFake = object : IVideoIdWebRTC {
    override fun webRTCAgentConnected(): Completable = Completable.create {
    }

    override fun webRTCInitSurfaceView(): Completable = Completable.create {
    }
}

/**
 * Same no-op pattern for IConferenceId under Adhoc: agentConnected and waitingAgent never signal,
 * so anything waiting on them stays pending.
 */
val conferenceIdFake = object : IConferenceId {
    override fun agentConnected(): Completable = Completable.create {
    }

    override fun waitingAgent(): Completable = Completable.create {
    }
}

val protocolModule = module {

    scope(named("videoid.session")) {
        // The renderers come from singles by qualifier, while capture, sending, EglBase and
        // lifecycle come from the open session scope. That scope must already exist, or resolution
        // fails.
        scoped<IProtocolManager> {
            ProtocolManagerWebRTCImp(
                context = androidContext(),
                localRender = get(qualifier = QLocalRender),
                remoteRender = get(qualifier = QRemoteRender),
                videoCapture = getScope("videoid.session").get(),
                videoIdSend = getScope("videoid.session").get(),
                eglBase = getScope("videoid.session").get(),
                statsMapper = get(),
                lifecycleManager = getScope("videoid.session").get(),
                errorContext = get(qualifier = QErrorContext)
            )
        } binds arrayOf(IVideoIdWebRTC::class, IConferenceId::class)
    }
    // A second block under the same scope name adds definitions to the same "videoid.session"
    // scope. It does not create a separate scope.
    scope(named("videoid.session")) {
        scoped<AdhocProtocolManager> {
            // Only prioritySend and lifecycleManager are fetched explicitly from the session
            // scope. The other arguments resolve through plain get() in the current resolution
            // context.
            ProtocolManagerAdHocImp(
                streaming = get(),
                cameraSource = get(),
                framesCaptureScheduler = get(),
                prioritySend = getScope("videoid.session").get(),
                javaExecutor = get(),
                lifecycleManager = getScope("videoid.session").get()
            )
        }
    }

    // Resolved once on first request. Every flag and the WebRTC properties are fixed at true, and
    // only adhocProperties comes from another definition.
    single {
        ProtocolCapabilities(
            adhoc = true,
            webrtc = true,
            fallback = true,
            adhocProperties = get<AdhocProperties>(),
            webrtcProperties = WebRTCProperties(true)
        )
    }

    // The qualifier keeps this String apart from any other String definitions in the graph.
    single<String>(qualifier = QSdkName) { "sdk" }

}

val useCaseModule = module {
    // factory builds a new use case on every injection, so a change to streamingProtocol affects
    // only later resolutions. Use cases built before the change keep the dependency they got.
    factory {
        WebRTCInitSurfaceViewUseCase(
            when (streamingProtocol) {
                Protocol.Adhoc -> videoIdWebRTCFake
                Protocol.WebRTC -> getScope("videoid.session").get()
            }
        )
    }
    factory {
        WebRTCAgentConnectedUseCase(
            when (streamingProtocol) {
                Protocol.Adhoc -> videoIdWebRTCFake
                Protocol.WebRTC -> getScope("videoid.session").get()
            }
        )
    }
    // Same protocol switch for the IConferenceId consumers: Adhoc gets conferenceIdFake, while
    // WebRTC gets the scoped manager through its IConferenceId binding.
    factory {
        IntegratorWaitingAgentUseCase(
            when (streamingProtocol) {
                Protocol.Adhoc -> conferenceIdFake
                Protocol.WebRTC -> getScope("videoid.session").get()
            }
        )
    }
    factory {
        IntegratorAgentConnectedUseCase(
            when (streamingProtocol) {
                Protocol.Adhoc -> conferenceIdFake
                Protocol.WebRTC -> getScope("videoid.session").get()
            }
        )
    }
}

val surfaceViewModule = module {
    // A single created with the application context. It is not tied to the session scope, so the
    // same view is reused across sessions.
    single<SurfaceViewRenderer>(qualifier = QLocalRender) {
        SurfaceViewRenderer(androidContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // SCALE_ASPECT_FILL keeps the aspect ratio and crops the frame to cover the whole
            // view.
            setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
            setEnableHardwareScaler(true)
            setBackgroundColor(Color.TRANSPARENT)
        }
    } binds arrayOf(SurfaceView::class, VideoSink::class)

    // Configured the same way as the local renderer. NativeCameraManager draws its preview into
    // this instance.
    single<SurfaceViewRenderer>(qualifier = QFallbackRenderer) {
        SurfaceViewRenderer(androidContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
            setEnableHardwareScaler(true)
            setBackgroundColor(Color.TRANSPARENT)
        }
    } binds arrayOf(SurfaceView::class, VideoSink::class)
    // The remote renderer is sized to its content and starts GONE, so it stays hidden until
    // something makes it visible.
    single<SurfaceViewRenderer>(qualifier = QRemoteRender) {
        SurfaceViewRenderer(androidContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // SCALE_ASPECT_FIT shows the whole frame and may leave borders.
            setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
            // Places this SurfaceView's surface above the other full-screen SurfaceViews in the
            // same window.
            setZOrderMediaOverlay(true)
            setEnableHardwareScaler(true)
            visibility = View.GONE
        }
    } binds arrayOf(SurfaceView::class, VideoSink::class)
}

val webRTCModule: Module = module {

    scope(named("videoid.session")) {
        // One EGL context per session. ProtocolManagerWebRTCImp receives this instance through
        // getScope, so all of its rendering in that session shares it.
        scoped<EglBase> {
            EglBase.create()
        }
    }

    scope(named("videoid.session")) {
        scoped<AdhocCameraSource> {
            // The Adhoc camera source. It previews into the QFallbackRenderer surface and uses the
            // same QPreviewPictureMapper as the WebRTC capturer below.
            NativeCameraManager(
                videoSize = get(),
                surfaceView = get(qualifier = QFallbackRenderer),
                display = get(),
                pictureMapper = get(qualifier = QPreviewPictureMapper),
                yuvRotate = get(),
                lifecycleManager = get()
            )
        }
    }

    scope(named("videoid.session")) {
        // Capturer built with captureToTexture = false and a null argument to createCapturer.
        // The one instance also answers IImageSource and IFlash lookups in the session, so image
        // frames and flash control go through the same camera.
        scoped<NCustomCamera1CaptureKotlinBridge> {
            NCustomCamera1Enumerator(
                captureToTexture = false,
                previewPictureMapper = get(qualifier = QPreviewPictureMapper),
                videoSize = get(),
                yuvRotate = get()
            ).createCapturer(
                null
            )
        } binds arrayOf(IImageSource::class, IFlash::class, NCustomCamera1CaptureKotlinBridge::class)
    }

}

val viewModelModule = module {
    // Each view model is built with a no-argument constructor. The AndroidX ViewModel store keeps
    // one instance per owner.
    viewModel {
        SmileIDVM()
    }
    viewModel { VideoScanVM() }
    viewModel {
        VideoIDVM()
    }
}

val mapperModule = module {
    scope(named("videoid.session")) {
        // Gson scoped to the session and tagged QCustomGson. VideoIdEvent is parsed by
        // VideoIdEventJsonDeserializer, which takes the QDebugMode value read when this scoped instance
        // is first created.
        scoped<Gson>(qualifier = QCustomGson) {
            GsonBuilder()
                .registerTypeAdapter(
                    VideoIdEvent::class.java,
                    VideoIdEventJsonDeserializer(get(qualifier = QDebugMode))
                )
                .create()
        }
    }

    // A single shared by all sessions. ProtocolManagerWebRTCImp gets it through get() for its
    // statsMapper argument.
    single {
        StatsMapper()
    }
}
