package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.base.LifecycleManager
import eu.wellevex.sdk.base.di.qualifiers.QAuthorization
import eu.wellevex.sdk.base.di.qualifiers.QBiometricConsent
import eu.wellevex.sdk.base.di.qualifiers.QDebugAdHocStreaming
import eu.wellevex.sdk.base.di.qualifiers.QEndPoint
import eu.wellevex.sdk.base.di.qualifiers.QIdDocument
import eu.wellevex.sdk.base.di.qualifiers.QIdDocuments
import eu.wellevex.sdk.base.di.qualifiers.QLanguage
import eu.wellevex.sdk.base.di.qualifiers.QLatestResource
import eu.wellevex.sdk.base.di.qualifiers.QVideoIdService
import eu.wellevex.sdk.domain.model.VideoIdService
import eu.wellevex.sdk.domain.module.debug.FrameCaptureListener
import eu.wellevex.sdk.domain.module.debug.PictureImageListener
import eu.wellevex.sdk.domain.module.debug.PreviewImageListener
import eu.wellevex.sdk.domain.module.lifecycle.ILifecycleManager
import eu.wellevex.sdk.videoid.di.QOtpMsg
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.ScopeDSL

// SDK Definitions
internal object DebugModuleDefinitions {

    fun defineDebugModule(module: Module) {
        // The scope name must match the string the interceptors and API factory use in
        // getScope("videoid.session").
        module.scope(named("videoid.session")) {
            SessionScopeDefinitions.defineSessionScope(this)
        }

        // Debug listeners are passed as definition parameters
        module.factory<Unit>(QDebugAdHocStreaming) { (
                                   previewImageListener: PreviewImageListener,
                                   frameCaptureListener: FrameCaptureListener,
                                   pictureImageListener: PictureImageListener) ->
            eu.wellevex.sdk.base.di.previewImageListener = previewImageListener
            // The three listeners are set in declaration order; the factory yields Unit, so
            // resolving it is only for these side effects and runs again on every get.
            eu.wellevex.sdk.base.di.frameCaptureListener = frameCaptureListener
            eu.wellevex.sdk.base.di.pictureImageListener = pictureImageListener
        }
    }

    /**
     * Holds the definitions that live only while a "videoid.session" scope is open.
     */
    internal object SessionScopeDefinitions : (ScopeDSL) -> Unit {

        override fun invoke(scope: ScopeDSL) = defineSessionScope(scope)

        /**
         * Each scoped value below is captured from the parameters passed on first resolution and
         * returned by a lambda, so later gets in the same session see that first value and ignore
         * new parameters.
         */
        fun defineSessionScope(scope: ScopeDSL) {
            // Lifecycle management
            scope.scoped<ILifecycleManager> {
                // One lifecycle manager per session scope, shared by everything resolved inside
                // that session.
                LifecycleManager(it.getOrNull())
            }

            // Biometrics
            scope.scoped<() -> Boolean>(qualifier = QBiometricConsent) { (biometricConsent: Boolean) ->
                { biometricConsent }
            }

            // Latest resource
            scope.scoped<() -> Boolean>(qualifier = QLatestResource) { (latestResource: Boolean) ->
                { latestResource }
            }

            // Language
            scope.scoped<() -> String?>(qualifier = QLanguage) { (language: String?) ->
                { language }
            }

            // Authorization
            scope.scoped<() -> String>(qualifier = QAuthorization) { (authorization: String) ->
                { authorization }
            }

            // EndPoint
            scope.scoped<() -> String>(qualifier = QEndPoint) { (endPoint: String) ->
                { endPoint }
            }

            // VideoID Service
            scope.scoped<() -> VideoIdService?>(qualifier = QVideoIdService) { (videoIdService: VideoIdService?) ->
                { videoIdService }
            }

            // Id Document
            scope.scoped<() -> Int>(qualifier = QIdDocument) { (idDocument: Int) ->
                { idDocument }
            }

            // Id Documents
            scope.scoped<() -> IntArray?>(qualifier = QIdDocuments) { (idDocuments: IntArray) ->
                { idDocuments }
            }

            // OTP Msg regex setup
            scope.scoped<Unit>(qualifier = QOtpMsg) {
                // Reads an optional Array<String> from the scope; when none is bound nothing is
                // configured and the definition resolves to Unit.
                val regexSetup = getOrNull<Array<String>>()
                if (regexSetup != null) {
                    setOtpMsgRegexSetup(regexSetup.toList())
                }
            }
        }
    }
}
