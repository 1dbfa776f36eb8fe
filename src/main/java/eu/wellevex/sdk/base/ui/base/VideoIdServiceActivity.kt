/*
 * Runs the on-screen side of a video identification session and turns its outcome into an activity
 * result for the caller. onCreate reads the environment, language, biometric consent and
 * latest-resources flags from the launch intent. It resolves the session dependencies through
 * Koin, attaches the local, remote and fallback render surfaces, and subscribes to every view
 * model stream before asking the view model to start. From then on the view model drives the
 * screen: each emitted resource shows or hides labels, highlights, loaders or a notification
 * fragment, and the completion, failure or abort streams set the result and finish. The
 * resultDelivered and backPressed flags are shared by finish, onBackPressed and those streams, so
 * the cancellation report is sent once.
 */
package eu.wellevex.sdk.base.ui.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import eu.wellevex.sdk.base.R
import eu.wellevex.sdk.base.databinding.VideoIdBinding
import eu.wellevex.sdk.base.di.portraitMode
import eu.wellevex.sdk.base.di.qualifiers.QAuthorization
import eu.wellevex.sdk.base.di.qualifiers.QBiometricConsent
import eu.wellevex.sdk.base.di.qualifiers.QDebugAdHocStreaming
import eu.wellevex.sdk.base.di.qualifiers.QEndPoint
import eu.wellevex.sdk.base.di.qualifiers.QFallbackRenderer
import eu.wellevex.sdk.base.di.qualifiers.QLanguage
import eu.wellevex.sdk.base.di.qualifiers.QLatestResource
import eu.wellevex.sdk.base.di.qualifiers.QLocalRender
import eu.wellevex.sdk.base.di.qualifiers.QRemoteRender
import eu.wellevex.sdk.base.di.qualifiers.QVideoIdService
import eu.wellevex.sdk.base.model.Environment
import eu.wellevex.sdk.base.mvvm.base.BaseVMVideoIdService
import eu.wellevex.sdk.base.ui.base.notification.HologramMediaNotificationBaseFragment
import eu.wellevex.sdk.base.ui.base.notification.NotificationDescriptionBaseFragment
import eu.wellevex.sdk.base.ui.base.notification.NotificationErrorBaseFragment
import eu.wellevex.sdk.base.ui.base.notification.NotificationListBaseFragment
import eu.wellevex.sdk.base.ui.base.notification.NotificationModalBaseFragment
import eu.wellevex.sdk.base.ui.base.notification.NotificationMultimediaBaseFragment
import eu.wellevex.sdk.base.ui.base.notification.NotificationOtpCaptchaBaseFragment
import eu.wellevex.sdk.base.ui.base.notification.NotificationPermissionDeniedFragment
import eu.wellevex.sdk.base.ui.base.notification.NotificationPhoneRequestBaseFragment
import eu.wellevex.sdk.base.ui.base.notification.NotificationTextCaptchaBaseFragment
import eu.wellevex.sdk.base.ui.base.notification.NotificationWarningBaseFragment
import eu.wellevex.sdk.base.ui.custom_notification.CloseButtonStyle
import eu.wellevex.sdk.base.ui.custom_notification.LoaderStyle
import eu.wellevex.sdk.base.ui.custom_notification.NotificationLabelStyle
import eu.wellevex.sdk.base.ui.model.ResourceState
import eu.wellevex.sdk.base.ui.notification.HologramMediaNotificationFactory
import eu.wellevex.sdk.base.ui.notification.NotificationDescriptionFragment
import eu.wellevex.sdk.base.ui.notification.NotificationErrorFragment
import eu.wellevex.sdk.base.ui.notification.NotificationListFragment
import eu.wellevex.sdk.base.ui.notification.NotificationModalFragment
import eu.wellevex.sdk.base.ui.notification.NotificationMultimediaFragment
import eu.wellevex.sdk.base.ui.notification.NotificationPhoneRequestFragment
import eu.wellevex.sdk.base.ui.notification.NotificationTextCaptchaFragment
import eu.wellevex.sdk.base.ui.notification.NotificationWarningFragment
import eu.wellevex.sdk.base.ui.notification.customizable.CustomHologramMediaNotificationFragment
import eu.wellevex.sdk.base.ui.notification.customizable.CustomNotificationDescriptionFragment
import eu.wellevex.sdk.base.ui.notification.customizable.CustomNotificationErrorFragment
import eu.wellevex.sdk.base.ui.notification.customizable.CustomNotificationListFragment
import eu.wellevex.sdk.base.ui.notification.customizable.CustomNotificationModalFragment
import eu.wellevex.sdk.base.ui.notification.customizable.CustomNotificationMultimediaFragment
import eu.wellevex.sdk.base.ui.notification.customizable.CustomNotificationNfcSettingsFragment
import eu.wellevex.sdk.base.ui.notification.customizable.CustomNotificationOtpCaptchaFragment
import eu.wellevex.sdk.base.ui.notification.customizable.CustomNotificationPhoneRequestFragment
import eu.wellevex.sdk.base.ui.notification.customizable.CustomNotificationTextCaptchaFragment
import eu.wellevex.sdk.base.ui.notification.customizable.CustomNotificationWarningFragment
import eu.wellevex.sdk.base.ui.notification.nfc.NotificationReadNFCFragment
import eu.wellevex.sdk.base.ui.notification.otp.NotificationOtpCaptchaFragment
import eu.wellevex.sdk.base.util.extension.isPermissionGranted
import eu.wellevex.sdk.base.util.extension.requestPermission
import eu.wellevex.sdk.domain.model.EIDEvent
import eu.wellevex.sdk.domain.model.Phase
import eu.wellevex.sdk.domain.model.VideoIdService
import eu.wellevex.sdk.domain.model.isEmpty
import eu.wellevex.sdk.domain.model.videoid.event.Level
import eu.wellevex.sdk.domain.model.videoid.event.VideoIdFailed
import eu.wellevex.sdk.domain.model.videoid.event.notification.HologramNotificationMedia
import eu.wellevex.sdk.domain.model.videoid.event.notification.LoadingVisibility
import eu.wellevex.sdk.domain.module.debug.FrameCaptureListener
import eu.wellevex.sdk.domain.module.debug.PictureImageListener
import eu.wellevex.sdk.domain.module.debug.PreviewImageListener
import eu.wellevex.sdk.domain.module.lifecycle.ILifecycleManager
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent
import java.nio.ByteBuffer
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs

/**
 * Subclasses supply the view model through vm() and the service kind through service(), and they
 * can override the phase, event and result hooks or return custom notification fragments. The
 * activity is also the preview, frame capture and picture listener handed to the streaming
 * component.
 */
abstract class VideoIdServiceActivity : SwipeActivity(), PreviewImageListener, FrameCaptureListener,
    PictureImageListener {

    /**
     * The first four keys name the launch intent extras read in onCreate, and the three RESULT
     * keys name the extras of the result intent. USER_ABORTED is sent as both code and message
     * when the user leaves without a result.
     */
    companion object {
        const val ENVIRONMENT = "environment"
        const val LANGUAGE = "language"
        const val BIOMETRIC_CONSENT = "biometric"
        const val LATEST_RESOURCES = "latest.resources"
        const val RESULT_OK = "videoid.ok"
        const val RESULT_ERROR_CODE = "videoid.error.code"
        const val RESULT_ERROR_MESSAGE = "videoid.error.message"
        const val USER_ABORTED = "User.Aborted"

        /**
         * KClass.toString yields the word "class" followed by the qualified name, so TAG carries
         * that prefix too.
         */
        private val className = VideoIdServiceActivity::class.toString()

        val TAG: String
            get() = className
    }

    private var latestResources = false

    private var biometricConsent: Boolean = false

    private lateinit var environment: Environment
    private lateinit var language: String

    /**
     * Set from the checkPermissions stream and invoked later by onRequestPermissionsResult; a
     * permission result that arrives before the stream has emitted would find it uninitialized.
     */
    private lateinit var permissionGranted: (cameraPermission: Boolean, audioPermission: Boolean) -> Unit

    internal lateinit var binding: VideoIdBinding
    private lateinit var notificationTextAnimationIn: Animation
    private lateinit var notificationTextAnimationOut: Animation

    /**
     * Set just before finish() in the completion, failure and abort handlers, so finish() knows a
     * result was already produced and does not report an abort.
     */
    private var resultDelivered = false
    /**
     * Set by onBackPressed, which reports the exit itself; finish() then skips its own abort
     * report.
     */
    private var backPressed = false

    /**
     * The pixels are copied as they are into an ARGB_8888 bitmap, so imageRgba must be tightly
     * packed with 4 bytes per pixel. For example, 640 x 480 needs 1,228,800 bytes. A longer array
     * makes put throw, and a shorter one leaves the tail of the buffer zero-filled.
     */
    private fun toBitmap(imageRgba: ByteArray, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // rewind moves the position back to 0 after put, so copyPixelsFromBuffer reads from the
        // first byte over the full capacity.
        val buffer = ByteBuffer.allocate(width * height * 4)
        buffer.put(imageRgba)
        buffer.rewind()
        bitmap.copyPixelsFromBuffer(buffer)
        return bitmap
    }

    private lateinit var notificationLabelStyle: NotificationLabelStyle

    private lateinit var closeButtonStyle: CloseButtonStyle

    private lateinit var loaderStyle: LoaderStyle

    /**
     * Copies the three style objects onto the bound views. It runs only for services other than
     * CERT_ID, so for CERT_ID the close button keeps its layout defaults and gets no click
     * listener.
     */
    private fun applyStyles() {
        binding.notificationText.typeface = notificationLabelStyle.textFont
        binding.wellDoneText.typeface = notificationLabelStyle.textFont
        binding.notificationText.setTextColor(notificationLabelStyle.textColor)
        binding.notificationTextView.setBackgroundColor(notificationLabelStyle.backgroundColor)

        if (closeButtonStyle.show) {
            binding.closeButton.visibility = View.VISIBLE
            // A custom background is loaded only when a drawable other than the style's default is
            // configured; otherwise the layout's own background stays.
            if (closeButtonStyle.drawableId != closeButtonStyle.DEFAULT_DRAWABLE)
                binding.closeButton.background = ContextCompat.getDrawable(this, closeButtonStyle.drawableId)
        } else {
            binding.closeButton.visibility = View.INVISIBLE
        }
        // The close button follows the same path as the system back key, including the
        // error-notification check in onBackPressed.
        binding.closeButton.setOnClickListener { onBackPressed() }

        binding.loaderGroup.visibility = if (loaderStyle.show) View.VISIBLE else View.GONE
        // loaderStyle.color is a color resource id, resolved here to a color value before it is
        // used as the spinner tint.
        val color = ContextCompat.getColor(baseContext, loaderStyle.color)
        binding.loader.indeterminateTintList = ColorStateList.valueOf(color)
        binding.loadingMessage.typeface = loaderStyle.textFont
        binding.loadingMessage.setTextColor(loaderStyle.textColor)
    }

    /**
     * Immersive sticky hides the status and navigation bars again after the user swipes them in.
     * Android can clear these flags when the window loses focus, so onResume reapplies them.
     */
    private fun setFullScreen() {
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )
    }

    /**
     * The order matters. The styles must exist before the binding is styled and before
     * observeViewModel checks loaderStyle.show. The intent extras must be read before the Koin
     * providers are resolved, because their parameter lambdas read environment, language and the
     * two flags. The observers are attached before the view model is asked to report errors and
     * load the streaming protocol.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState means fragments from a previous instance of
        // this activity are not restored, and the session starts from a clean state.
        super.onCreate(null)

        notificationLabelStyle = NotificationLabelStyle(this).apply {
            init()
        }

        closeButtonStyle = CloseButtonStyle(this).apply {
            init()
        }

        loaderStyle = LoaderStyle(this).apply {
            init()
        }

        resultDelivered = false
        backPressed = false
        // The activity keeps the binding for its whole lifetime; every observer and onDestroy use
        // it.
        binding = VideoIdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reading surfaceView and the two other surfaces here triggers their Koin injection. The
        // local surface and the fallback surface share the surfaceCamera container.
        binding.surfaceCamera.addView(surfaceView)
        binding.videoAgent.addView(surfaceViewRemote)
        binding.surfaceCamera.addView(fallbackSurfaceView)

        // The environment extra is required. Without it the activity throws before any provider is
        // resolved, because urlProvider and authorizationProvider read environment.
        environment = intent.getParcelableExtra(ENVIRONMENT)
            ?: throw IllegalArgumentException("INTENT_ENVIRONMENT must be set in extra intent")

        // A missing language extra falls back to "en"; missing consent and latest-resources flags
        // fall back to false.
        language = intent.getStringExtra(LANGUAGE) ?: "en"
        biometricConsent = intent.getBooleanExtra(BIOMETRIC_CONSENT, false)
        latestResources = intent.getBooleanExtra(LATEST_RESOURCES, false)

        // Each call reads a lazy value once, which creates the session-scoped instance with its
        // parameters. The calls are made for this side effect, and their results are discarded.
        urlProvider()
        authorizationProvider()
        serviceProvider()
        lifecycleProvider()
        initStreaming()
        languageProvider()
        biometricConsentProvider()
        latestResourceProvider()
        observeViewModel()
        // Runs after observeViewModel so that anything the view model emits while reporting errors
        // or loading the protocol already has a receiver.
        vm().reportErrors(service())
        vm().loadStreamingProtocol()

        binding.loadingMessage.visibility = View.VISIBLE
        // Keeps the display awake while the window is shown, since a session can run for a long
        // time without touches.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        notificationTextAnimationIn =
            AnimationUtils.loadAnimation(this, R.anim.notification_text_animation)
        // Two separate loadAnimation calls give two Animation objects, so changing the
        // interpolator on the hide animation leaves the show animation unchanged. With abs(value -
        // 1f), an input of 0.25 becomes 0.75.
        notificationTextAnimationOut =
            AnimationUtils.loadAnimation(this, R.anim.notification_text_animation)
        // Plays the same animation backwards to hide the text
        notificationTextAnimationOut.interpolator = Interpolator { value -> abs(value - 1f) }

        // CERT_ID skips applyStyles, so the label, close button and loader keep their layout
        // defaults.
        if (service() != VideoIdService.CERT_ID) {
            applyStyles()
        }
    }

    //region Lazy
    private val lazyMode = LazyThreadSafetyMode.SYNCHRONIZED

    /**
     * Created when the activity object is constructed, before onCreate. Every session-scoped
     * dependency below is resolved inside it, and onDestroy closes it. The scope id is fixed, so
     * each activity instance depends on the previous scope having been closed.
     */
    protected val session: Scope = KoinJavaComponent.getKoin().createScope(
        "videoid.session",
        named("videoid.session")
    )

    /**
     * The parameter lambdas run only on the first read of value, so they may safely read lateinit
     * fields that onCreate assigns before calling the matching provider. The url is passed as a
     * String through toString().
     */
    private val urlLazy = session.inject<() -> Any?>(QEndPoint, lazyMode) {
        parametersOf(environment.url.toString())
    }
    private val authorizationLazy = session.inject<() -> Any?>(QAuthorization, lazyMode) {
        parametersOf(environment.authorization)
    }
    private val languageLazy = session.inject<() -> Any?>(QLanguage, lazyMode) {
        parametersOf(language)
    }
    private val serviceLazy = session.inject<() -> Any?>(QVideoIdService, lazyMode) {
        parametersOf(service())
    }
    private val biometricConsentLazy = session.inject<() -> Any?>(QBiometricConsent, lazyMode) {
        parametersOf(biometricConsent)
    }
    private val latestResourceLazy = session.inject<() -> Any?>(QLatestResource, lazyMode) {
        parametersOf(latestResources)
    }
    /**
     * A null qualifier resolves the default ILifecycleManager binding in the session scope,
     * parameterized with this activity's lifecycle.
     */
    private val lifecycleManagerLazy = session.inject<ILifecycleManager>(null, lazyMode) {
        parametersOf(lifecycle)
    }
    /**
     * These three surfaces come from the activity's own Koin context, not from session, so closing
     * the session in onDestroy does not release them.
     */
    private val surfaceViewLazy = inject<SurfaceView>(QLocalRender, lazyMode)
    private val surfaceViewRemoteLazy = inject<SurfaceView>(QRemoteRender, lazyMode)
    private val fallbackSurfaceViewLazy = inject<SurfaceView>(QFallbackRenderer, lazyMode)
    /**
     * The activity itself is passed three times as the injection parameters; it implements
     * PreviewImageListener, FrameCaptureListener and PictureImageListener.
     */
    private val streamingLazy = inject<Unit>(QDebugAdHocStreaming, lazyMode) {
        parametersOf(this, this, this)
    }

    /**
     * Each provider forces its lazy value. Calling one of them again returns the same instance and
     * does not run the parameter lambda a second time.
     */
    private fun authorizationProvider() = authorizationLazy.value
    private fun serviceProvider() = serviceLazy.value
    private fun initStreaming() = streamingLazy.value
    private fun urlProvider() = urlLazy.value
    private fun languageProvider() = languageLazy.value
    private fun biometricConsentProvider() = biometricConsentLazy.value
    private fun latestResourceProvider() = latestResourceLazy.value
    private fun lifecycleProvider() = lifecycleManagerLazy.value
    /**
     * These delegate to the lazies above, so the first property read, in onCreate, creates the
     * view.
     */
    protected val surfaceView by surfaceViewLazy
    val surfaceViewRemote by surfaceViewRemoteLazy
    protected val fallbackSurfaceView by fallbackSurfaceViewLazy
    //endregion

    abstract fun vm(): BaseVMVideoIdService

    /**
     * Read several times in onCreate and once more when serviceLazy is resolved, so it should
     * return the same value on every call.
     */
    protected abstract fun service(): VideoIdService

    /**
     * Each hook defaults to doing nothing; subclasses override only the phases or events they care
     * about.
     */
    protected open fun onPhaseStarted(phase: Phase) {}

    protected open fun onPhaseCompleted(phase: Phase) {}

    /**
     * Runs before the result intent is set and finish() is called, so a subclass still sees a live
     * activity.
     */
    protected open fun onVideoIdCompleted(videoId: String) {}

    protected open fun onEvent(eidEvent: EIDEvent) {}

    /**
     * Called first in the failure handler, ahead of the canceled result and finish().
     */
    protected open fun onVideoIdFailed(error: VideoIdFailed) {}

    /**
     * Called after the user has answered a media notification and it has been closed.
     */
    open fun onMediaAcknowledged() {}

    /**
     * Hides the loader spinner as each phase begins, then hands the phase to the subclass hook.
     */
    private fun startPhase(phase: Phase) {
        binding.loader.visibility = View.GONE
        onPhaseStarted(phase)
    }

    /**
     * Any finish without a delivered result and without a back press counts as a user abort and is
     * reported to the backend. This covers, for example, a finish triggered from notification
     * handlers or subclasses.
     */
    override fun finish() {
        // Both flags are false only when no result handler and no onBackPressed has run.
        // onBackPressed reports the abort itself, so skipping here prevents a second report.
        if (!resultDelivered && !backPressed) {
            vm().reportErrorToBack(USER_ABORTED, USER_ABORTED)
        }
        super.finish()
    }

    /**
     * Every stream except checkPermissions, clearHighlights, hideNotificationText,
     * hideNotificationMedia, showNotificationLoading, hideNotificationWellDone and
     * showLoadingMessage acts only on ResourceState.SUCCESS with non-null data; other states are
     * ignored. All observers are bound to this activity's lifecycle.
     */
    private fun observeViewModel() {
        vm().phaseStart.observe(this, Observer { resource ->
            resource.data?.let {
                startPhase(it)
            }
        })

        vm().phaseCompleted.observe(this, Observer { resource ->
            resource.data?.let {
                onPhaseCompleted(it)
            }
        })

        vm().integratorNotification.observe(this, Observer { resource ->
            resource.data?.let {
                onEvent(it)
            }
        })

        // The callback is stored before the status check, so a later permission dialog result can
        // invoke it. data must be non-null here, or the !! throws.
        vm().checkPermissions.observe(this, Observer { resource ->
            permissionGranted = resource.data!!

            if (resource.status == ResourceState.SUCCESS) {
                // If camera and microphone are already granted, the callback is invoked at once
                // with (true, true). Otherwise the system dialog is shown, and
                // onRequestPermissionsResult invokes the stored callback.
                if (isPermissionGranted(REQUIRED_PERMISSIONS)) {
                    resource.data.invoke(true, true)
                } else {
                    requestPermission(REQUIRED_PERMISSIONS, PERMISSION_REQUEST_CODE)
                }
            }
        })

        // Reached through onBackPressed when no error notification is showing. The abort code and
        // message go out as RESULT_CANCELED extras.
        vm().userAborted.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let {
                        val data = Intent()
                        data.putExtra(RESULT_ERROR_CODE, it.code)
                        data.putExtra(RESULT_ERROR_MESSAGE, it.message)
                        setResult(RESULT_CANCELED, data)
                        // Marked before finish() so the override does not report the abort again.
                        resultDelivered = true
                        finish()
                    }
                }
                else -> {}
            }
        })

        // The subclass hook sees the failure before the RESULT_CANCELED intent with its code and
        // message is set.
        vm().videoIdFailed.observe(this, Observer { resource ->

            when (resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let {
                        // Same order as completion: hook, result intent, resultDelivered, finish.
                        onVideoIdFailed(it)

                        val data = Intent()
                        data.putExtra(RESULT_ERROR_CODE, it.code)
                        data.putExtra(RESULT_ERROR_MESSAGE, it.message)
                        setResult(RESULT_CANCELED, data)
                        resultDelivered = true
                        finish()
                    }
                }
                else -> {}
            }
        })

        // The data is the video id string. It is returned under the RESULT_OK extra key with
        // Activity.RESULT_OK as the result code.
        vm().videoIdCompleted.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let {
                        onVideoIdCompleted(it)

                        val data = Intent()
                        // The class name is needed because the companion's string constant
                        // RESULT_OK hides the Activity.RESULT_OK integer used on the next line.
                        data.putExtra(VideoIdServiceActivity.RESULT_OK, it)
                        setResult(Activity.RESULT_OK, data)
                        resultDelivered = true
                        finish()
                    }
                }
                else -> {}
            }
        })

        // Resizes the local surface to the given width and height in pixels and centers it.
        // surfaceView must sit in a FrameLayout, or the cast throws.
        vm().updateSurfaceViewSize.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let {
                        val params = surfaceView.layoutParams as FrameLayout.LayoutParams
                        params.width = it.width
                        params.height = it.height
                        params.gravity = Gravity.CENTER
                        surfaceView.layoutParams = params
                        // The same LayoutParams object is assigned to both surfaces, so the
                        // fallback surface always matches the local one's size and gravity.
                        fallbackSurfaceView.layoutParams = params
                    }
                }
                else -> {}
            }
        })

        // true paints both camera surfaces black; false makes them transparent again.
        vm().surfaceBlack.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let {
                        surfaceView.setBackgroundResource(
                            if (it) android.R.color.black else android.R.color.transparent
                        )
                        fallbackSurfaceView.setBackgroundResource(
                            if (it) android.R.color.black else android.R.color.transparent
                        )
                    }
                }
                else -> {}
            }
        })

        // Shows the document frame overlay. For a non-empty region, it also moves the notification
        // label relative to the hole that the overlay computes after its roi is set.
        vm().documentRoi.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let {
                        binding.documentRoi.visibility = View.VISIBLE
                        binding.documentRoi.roi = it
                        binding.documentRoi.showRoi(true)
                        // An empty region keeps the frame visible but leaves the label where it
                        // was.
                        if (!it.isEmpty()) {

                            val params =
                                binding.notificationTextView.layoutParams as ConstraintLayout.LayoutParams

                            // Portrait mode places the label just below the hole. For example,
                            // with holeLeft 100 and holeBottom 800, the side margins become 98 and
                            // the top margin 860, in pixels.
                            if (portraitMode) {
                                params.leftMargin = binding.documentRoi.holeLeft - 2
                                params.rightMargin = binding.documentRoi.holeLeft - 2
                                params.topMargin = binding.documentRoi.holeBottom + 60
                            } else {
                                params.topMargin = binding.documentRoi.holeBottom - 180
                                params.leftMargin = binding.documentRoi.holeLeft + 20
                                params.rightMargin = binding.documentRoi.holeLeft + 20
                            }
                            binding.notificationTextView.layoutParams = params
                        }
                    }
                }
                else -> {}
            }
        })

        // Only recolors the frame stroke; the frame's visibility and shape stay as set by the
        // documentRoi stream.
        vm().documentRoiStrokeColor.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let {
                        binding.documentRoi.setStrokeColor(it)
                    }
                }
                else -> {}
            }
        })

        // Highlights replace the document frame. The frame is hidden and the highlight view is
        // shown until clearHighlights or an error notification.
        vm().highlights.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let {
                        binding.documentRoi.visibility = View.GONE
                        binding.highLights.visibility = View.VISIBLE
                        binding.highLights.drawHighLight(it)
                    }
                }
                else -> {}
            }
        })

        // Requires at least one rectangle whose points list has at least eight entries, or the
        // indexing throws.
        vm().rectangleHighlights.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let { rectangles ->
                        binding.documentRoi.visibility = View.GONE
                        binding.highLights.visibility = View.VISIBLE
                        binding.highLights.drawRectangleHighLight(rectangles)

                        val params =
                            binding.notificationTextView.layoutParams as ConstraintLayout.LayoutParams
                        // The label's top margin is the eighth value of the first rectangle's
                        // points, truncated to an Int, plus 60 pixels, with 60-pixel side margins.
                        params.topMargin = rectangles[0].points[7].toInt() + 60
                        params.leftMargin = 60
                        params.rightMargin = 60

                        binding.notificationTextView.layoutParams = params
                    }
                }
                else -> {}
            }
        })

        // Clears the drawing only; the highlight view's visibility is left as it was.
        vm().clearHighlights.observe(this, Observer {
            binding.highLights.clearHighLight()
        })

        // Sets the text, picks the alignment and icon from the level, and fades the label in.
        vm().showNotificationText.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let { data ->
                        binding.notificationText.text = data.text

                        // normal and error text is centered; every other level is start-aligned,
                        // next to its icon.
                        when (data.level) {
                            Level.normal,
                            Level.error -> {
                                binding.notificationText.textAlignment = View.TEXT_ALIGNMENT_CENTER
                            }
                            else -> {
                                binding.notificationText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                            }
                        }

                        binding.notificationTextView.visibility = View.VISIBLE
                        binding.notificationTextView.startAnimation(notificationTextAnimationIn)
                        // normal and error show no icon, warning and success show the style's
                        // icons, and any other level leaves the icon as it was.
                        when (data.level) {
                            Level.normal, Level.error -> {
                                binding.iconNotificationText.visibility = View.GONE
                            }
                            Level.warning -> {
                                binding.iconNotificationText.setImageResource(notificationLabelStyle.warningIcon)
                                binding.iconNotificationText.visibility = View.VISIBLE
                            }
                            Level.success -> {
                                binding.iconNotificationText.setImageResource(notificationLabelStyle.okIcon)
                                binding.iconNotificationText.visibility = View.VISIBLE
                            }
                            else -> {}
                        }
                    }
                }
                else -> {}
            }
        })

        // A new listener instance is set on each hide, replacing the previous one on the shared
        // animation. The view's visibility is not changed here.
        vm().hideNotificationText.observe(this, Observer {
            notificationTextAnimationOut.setAnimationListener(NotificationAnimationListener(this))
            binding.notificationTextView.startAnimation(notificationTextAnimationOut)
        })

        // Each notification stream follows the same pattern. It uses the subclass's custom
        // fragment when getCustom...() returns one and the default fragment otherwise, wires its
        // callback handlers, and pushes it with showNotification.
        vm().showNotificationDescriptionMedia.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let { data ->
                        val notification: NotificationDescriptionBaseFragment =
                            getCustomDescriptionNotification() ?: NotificationDescriptionFragment.newInstance()
                        notification.notificationData = data
                        notification.feedback = LoggedFeedbackAckHandler(this)
                        showNotification(notification)
                    }
                }
                else -> {}
            }
        })

        vm().showNotificationMedia.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let { data ->
                        isCloseSwipeEnabled = false
                        // Swipe-to-close is disabled, so onSwipe cannot pop this notification off
                        // the back stack. Most notification streams below do the same; only the
                        // modal enables it.
                        val notification: NotificationMultimediaBaseFragment =
                            getCustomMultimediaNotification() ?: NotificationMultimediaFragment.newInstance()
                        notification.notificationData = data
                        notification.feedback = FeedbackLogHandler(this)
                        notification.feedbackFooter = FeedbackFooterHandler(this)
                        notification.feedbackClose = FeedbackCloseAction(this)
                        showNotification(notification)
                    }
                }
                else -> {}
            }
        })

        // The factory builds the fragment from the data, and the override also receives the data,
        // so no notificationData is assigned afterwards. Only a footer handler is wired.
        vm().showHologramNotificationMedia.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let { data ->
                        isCloseSwipeEnabled = false
                        val notification: HologramMediaNotificationBaseFragment =
                            getCustomHologramMediaNotification(data)
                                ?: HologramMediaNotificationFactory.newInstance(data)
                        notification.feedbackFooter = SimpleFeedbackAckHandler(this)
                        showNotification(notification)
                    }
                }
                else -> {}
            }
        })

        // Always uses the built-in fragment; there is no custom override for this notification.
        vm().showNotificationPermissionDenied.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let { data ->
                        isCloseSwipeEnabled = false
                        val notification =
                            NotificationPermissionDeniedFragment.newInstance(data)
                        notification.feedbackFooter = ResetVideoIdHandler(this)
                        showNotification(notification)
                    }
                }
                else -> {}
            }
        })

        // Uses the built-in NFC reading fragment with no callback handlers.
        // getCustomNfcSettingsNotification is not called anywhere in this class.
        vm().showNotificationReadNFC.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let { data ->
                        isCloseSwipeEnabled = false
                        val notification = NotificationReadNFCFragment.newInstance()
                        notification.notificationData = data
                        showNotification(notification)
                    }
                }
                else -> {}
            }
        })

        // The button and footer handlers also receive the resource, besides the activity.
        vm().showNotificationMediaWarning.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let { data ->
                        isCloseSwipeEnabled = false
                        val notification: NotificationWarningBaseFragment =
                            getCustomWarningNotification() ?: NotificationWarningFragment.newInstance()
                        notification.notificationData = data
                        // The warning fragment gets three separate handlers, for the action
                        // button, the footer and the close control.
                        notification.feedback = MediaWarningActionButtonClick(this, resource)
                        notification.feedbackFooter = MediaWarningActionFooterClick(this, resource)
                        notification.feedbackClose = FeedbackCloseClick(this)
                        showNotification(notification)
                    }
                }
                else -> {}
            }
        })

        // Tears down the capture screen before showing the error. The current notification is
        // popped, the camera surfaces are blackened, and highlights, label and document frame are
        // hidden.
        vm().showNotificationMediaError.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let { data ->
                        supportFragmentManager.popBackStack()
                        surfaceView.setBackgroundResource(android.R.color.black)
                        fallbackSurfaceView.setBackgroundResource(android.R.color.black)
                        binding.highLights.clearHighLight()
                        binding.notificationTextView.visibility = View.GONE
                        binding.documentRoi.visibility = View.GONE
                        isCloseSwipeEnabled = false
                        // The code is kept so that a back press while this error fragment is
                        // visible finishes with this code instead of reporting a user abort.
                        errorCode = data.mediaError.code
                        val notification: NotificationErrorBaseFragment =
                            getCustomErrorNotification() ?: NotificationErrorFragment.newInstance()
                        notification.notificationData = data.mediaError
                        notification.feedback = ResetVideoIdAndPopClick(this)
                        notification.feedbackFooter = BackPressClick(this)
                        notification.feedbackClose = BackPressSecondClick(this)
                        showNotification(notification)
                    }
                }
                else -> {}
            }
        })

        // Pops the top back stack entry, which is the last notification added through
        // showNotification.
        vm().hideNotificationMedia.observe(this, Observer {
            supportFragmentManager.popBackStack()
        })

        // The second handler is wired only when the data has a second action button, so without it
        // feedback2 keeps the fragment's own default.
        vm().showNotificationOtpCaptcha.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let { data ->
                        isCloseSwipeEnabled = false
                        val notification: NotificationOtpCaptchaBaseFragment =
                            getCustomOtpCaptchaNotification() ?: NotificationOtpCaptchaFragment.newInstance()
                        notification.notificationData = data
                        notification.feedback1 = OtpCaptchaSubmit(this, resource)

                        if (data.actionButton2 != null) {
                            notification.feedback2 = OtpCaptchaButton2Click(this, resource)
                        }

                        showNotification(notification)
                    }
                }
                else -> {}
            }
        })

        vm().showNotificationTextCaptcha.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let { data ->
                        isCloseSwipeEnabled = false
                        val notification: NotificationTextCaptchaBaseFragment =
                            getCustomTextCaptchaNotification() ?: NotificationTextCaptchaFragment.newInstance()
                        notification.notificationData = data
                        notification.feedback = TextCaptchaSubmit(this, resource)
                        showNotification(notification)
                    }
                }
                else -> {}
            }
        })

        // Shown as a dialog under the tag "modal", not through showNotification, so it is not on
        // the back stack. Back presses and outside taps do not dismiss it.
        vm().showNotificationModal.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let { data ->
                        isCloseSwipeEnabled = true
                        val notification: NotificationModalBaseFragment =
                            getCustomModalNotification() ?: NotificationModalFragment.newInstance()
                        notification.notificationData = data
                        notification.feedback = MediaActionButtonClick(this, resource)
                        // With isCancelable false, only the wired handler or code can close the
                        // dialog.
                        notification.isCancelable = false
                        notification.show(supportFragmentManager, "modal")
                    }
                }
                else -> {}
            }
        })

        // The list fragment gets four handlers: input consent, acknowledgement, close and a
        // privacy modal action. The first, second and fourth also receive the resource.
        vm().showNotificationList.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let { data ->
                        isCloseSwipeEnabled = false
                        val notification: NotificationListBaseFragment =
                            getCustomListNotification() ?: NotificationListFragment.newInstance()
                        notification.notificationData = data
                        notification.feedbackinput = ConsentAckHandler(this, resource)
                        notification.feedback = NotificationAckAction(this, resource)
                        notification.feedbackClose = BackPressAction(this)
                        notification.action = ShowPrivacyModalAction(this, resource)
                        showNotification(notification)
                    }
                }
                else -> {}
            }
        })
        // Phone request notifications get a single handler, which also receives the resource.
        vm().showNotificationPhoneRequest.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let { data ->
                        isCloseSwipeEnabled = false
                        val notification: NotificationPhoneRequestBaseFragment =
                            getCustomPhoneRequestNotification() ?: NotificationPhoneRequestFragment.newInstance()
                        notification.notificationData = data
                        notification.feedback = PhoneRequestAckHandler(this, resource)
                        showNotification(notification)
                    }
                }
                else -> {}
            }
        })

        // Ignores the status. A null data object clears the text, but the message and spinner are
        // still shown.
        vm().showNotificationLoading.observe(this, Observer { resource ->
            binding.loadingMessage.text = resource.data?.description
            binding.loadingMessage.visibility = View.VISIBLE
            binding.loader.visibility = View.VISIBLE
        })

        // Hides the notification label through the view model, then shows the well done text and
        // plays an animation loaded from the data's URL. Load failures are only printed.
        vm().showNotificationWellDone.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let { data ->
                        vm().hideNotificationText()
                        binding.wellDoneContent.visibility = View.VISIBLE
                        binding.wellDoneText.visibility = View.VISIBLE
                        binding.wellDoneText.text = data.description
                        binding.wellDoneAnimation.setAnimationFromUrl(data.animation)
                        binding.wellDoneAnimation.setFailureListener { error -> System.out.println(error.message) }
                        binding.wellDoneAnimation.playAnimation()
                    }
                }
                else -> {}
            }
        })

        // Hides both views and empties the text. The animation is not stopped here.
        vm().hideNotificationWellDone.observe(this, Observer {
            binding.wellDoneContent.visibility = View.GONE
            binding.wellDoneText.visibility = View.GONE
            binding.wellDoneText.text = ""
        })

        // loaderStyle.show is read once, while observers are being attached, so loading messages
        // are never observed when the loader is hidden by style. This is why loaderStyle is built
        // earlier in onCreate.
        if (loaderStyle.show) {
            vm().showLoadingMessage.observe(this, Observer {
                binding.loadingMessage.text = it.message
                when (it.visibility) {
                    LoadingVisibility.VISIBLE -> {
                        binding.loadingMessage.visibility = View.VISIBLE
                    }
                    LoadingVisibility.GONE -> {
                        binding.loadingMessage.visibility = View.GONE
                    }
                    else -> {}
                }
            })
        }

    }

    /**
     * Read by onSwipe; notification streams set it before showing each notification, true only for
     * the modal.
     */
    var isCloseSwipeEnabled = true
    /**
     * Holds the last media error code shown, and stays "UNKNOWN" until one arrives.
     */
    private var errorCode = "UNKNOWN"
    /**
     * Returns the first visible fragment in the fragment manager's list order, or null when none
     * is visible. onBackPressed uses it to detect an error notification.
     */
    val visibleFragment: Fragment?
        get() {
            val fragmentManager = supportFragmentManager
            val fragments = fragmentManager.fragments
            for (fragment in fragments) {
                if (fragment != null && fragment.isVisible) return fragment
            }
            return null
        }

    /**
     * Picture images are accepted and ignored.
     */
    override fun onPictureImage(image: String) {
    }

    /**
     * The bitmap is built on the calling thread, and only the ImageView update is posted to the UI
     * thread.
     */
    override fun onPreviewImage(imageRgba: ByteArray, width: Int, height: Int) {
        toBitmap(imageRgba, width, height).also { runOnUiThread { setPreview(it) } }
    }

    private fun setPreview(imageRgba: Bitmap) {
        binding.previewImage.setImageBitmap(imageRgba)
    }

    /**
     * The JPEG is decoded on the calling thread, and the result is posted to the UI thread for the
     * frame capture view.
     */
    override fun onFrameCapture(jpegImage: ByteArray) {
        BitmapFactory.decodeByteArray(jpegImage, 0, jpegImage.size).also {
            runOnUiThread {
                setFrameCapture(it)
            }
        }
    }

    private fun setFrameCapture(bitmap: Bitmap) {
        binding.frameCapture.setImageBitmap(bitmap)
    }

    /**
     * Declared as instance properties, so they are set at construction and already exist when the
     * permission observer runs during onCreate.
     */
    private val PERMISSION_REQUEST_CODE = 1
    private val REQUIRED_PERMISSIONS = listOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * Reapplies immersive full screen on every resume, because the system can restore the bars
     * while the activity is paused.
     */
    override fun onResume() {
        super.onResume()
        setFullScreen()
    }

    /**
     * Replaces whatever sits in the notification container with a fade, and adds the change to the
     * back stack so popBackStack, onSwipe and the back key can remove it.
     */
    protected fun showNotification(notification: Fragment) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            android.R.anim.fade_in,
            android.R.anim.fade_out,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        // replace removes the fragment currently in the container, so only one notification is
        // attached there at a time.
        transaction.replace(R.id.notification, notification)
        transaction.addToBackStack(null)
        // The commit is allowed after state is saved, because view model emissions can arrive
        // while the activity is stopping.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Only the request code sent from the checkPermissions observer is handled. Other codes are
     * left to the superclass.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Each flag is looked up by the permission's position in the returned array, so the
            // callback does not depend on the order in which the system reports them.
            permissionGranted.invoke(
                grantResults.isPermissionGranted(permissions.indexOf(Manifest.permission.CAMERA)),
                grantResults.isPermissionGranted(permissions.indexOf(Manifest.permission.RECORD_AUDIO))
            )
        }
    }

    /**
     * Popping is skipped while a notification that must be answered is shown, because those
     * streams set isCloseSwipeEnabled to false.
     */
    override fun onSwipe() {
        if (isCloseSwipeEnabled) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * The default back navigation is not called; the view model decides how the session ends, and
     * the result arrives through its streams.
     */
    override fun onBackPressed() {
        // resultDelivered is reset and backPressed is set, so finish() does not send a second
        // abort report for this exit.
        resultDelivered = false
        backPressed = true
        // With an error notification on screen, back finishes with the stored errorCode. Otherwise
        // an abort is reported and the userAborted stream produces a canceled result.
        if (visibleFragment is NotificationErrorBaseFragment) {
            vm().finishWithError(errorCode)
        } else {
            vm().reportErrorToBack(USER_ABORTED, USER_ABORTED)
            vm().userAborted(USER_ABORTED)
        }
    }

    /**
     * Closing the session releases the session-scoped instances. The injected surfaces are
     * detached from their containers before the activity is destroyed.
     */
    override fun onDestroy() {
        session.close()
        binding.surfaceCamera.removeView(surfaceView)
        binding.surfaceCamera.removeView(fallbackSurfaceView)
        binding.videoAgent.removeView(surfaceViewRemote)
        super.onDestroy()
    }

    @Keep
    protected open fun getCustomDescriptionNotification(): CustomNotificationDescriptionFragment? = null

    @Keep
    protected open fun getCustomMultimediaNotification(): CustomNotificationMultimediaFragment? = null

    @Keep
    protected open fun getCustomHologramMediaNotification(data: HologramNotificationMedia): CustomHologramMediaNotificationFragment? = null

    @Keep
    protected open fun getCustomWarningNotification(): CustomNotificationWarningFragment? = null

    @Keep
    protected open fun getCustomErrorNotification(): CustomNotificationErrorFragment? = null

    @Keep
    protected open fun getCustomOtpCaptchaNotification(): CustomNotificationOtpCaptchaFragment? = null

    @Keep
    protected open fun getCustomTextCaptchaNotification(): CustomNotificationTextCaptchaFragment? = null

    @Keep
    protected open fun getCustomListNotification(): CustomNotificationListFragment? = null

    @Keep
    protected open fun getCustomPhoneRequestNotification(): CustomNotificationPhoneRequestFragment? = null

    @Keep
    open fun getCustomModalNotification(): CustomNotificationModalFragment? = null

    @Keep
    protected open fun getCustomNfcSettingsNotification(): CustomNotificationNfcSettingsFragment? = null

}
