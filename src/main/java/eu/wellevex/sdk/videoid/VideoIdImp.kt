package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.model.EIDEvent
import eu.wellevex.sdk.domain.model.Phase
import eu.wellevex.sdk.domain.model.Rectangle
import eu.wellevex.sdk.domain.model.Size
import eu.wellevex.sdk.domain.model.videoid.HighLight
import eu.wellevex.sdk.domain.model.videoid.event.Level
import eu.wellevex.sdk.domain.model.videoid.event.VideoIdFailed
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationDocumentSelection
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationErrorFeedbackMedia
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMediaWarning
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationOtpCaptcha
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationPermissionEvent
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationPhoneRequest
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationText
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationTextCaptcha
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationWellDone
import eu.wellevex.sdk.videoid.model.VideoIdCompleted
import io.reactivex.ObservableEmitter
import io.reactivex.SingleEmitter

/**
 * VideoId callbacks that forward SDK events to Rx emitters.
 */
internal class VideoIdImp {

    /**
     * Stored here so PermissionGrantedEmitter can push it downstream. It is lateinit, so it must
     * be assigned before that emitter runs, or the read throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var permissionGranted: Function2<*, *, *>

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
        fun emitBoolean(z: Boolean) {
            emitter.onNext(z)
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
    internal class PermissionGrantedEmitter(private val emitter: ObservableEmitter<Any>, private val imp: VideoIdImp): () -> Unit {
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
