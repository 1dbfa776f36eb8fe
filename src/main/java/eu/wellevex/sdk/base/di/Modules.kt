package eu.wellevex.sdk.base.di

import androidx.lifecycle.Lifecycle
import eu.wellevex.sdk.base.LifecycleManager
import eu.wellevex.sdk.domain.model.Protocol
import eu.wellevex.sdk.domain.model.VideoIdService
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMediaError
import eu.wellevex.sdk.domain.module.debug.FrameCaptureListener
import eu.wellevex.sdk.domain.module.debug.PictureImageListener
import eu.wellevex.sdk.domain.module.debug.PreviewImageListener
import eu.wellevex.sdk.domain.module.lifecycle.ILifecycleManager
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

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
}

val useCaseModule: Module = module {
}

val audioManagerModule: Module = module {
}

val repositoryModule: Module = module {
}

val stompModule: Module = module {
}

val controlModule: Module = module {
}

val apiModule: Module = module {
}

val errorReportModule: Module = module {
}

val checkCameraModule: Module = module {
}

val mediaStreamingAdHocModule: Module = module {
}

val prioritySendModule: Module = module {
}

val h264Module: Module = module {
}

val rootCheckModule: Module = module {
}

val yuvModule: Module = module {
}

val scanFrameModule: Module = module {
}

val barcodeDecoderModule: Module = module {
}

val readOtpModule: Module = module {
}

val scheduleModule: Module = module {
}

val executorModule: Module = module {
}

val mapperModule: Module = module {
}
