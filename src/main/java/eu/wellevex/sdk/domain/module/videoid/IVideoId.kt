/*
 * Contract for a video identification session: init and reset drive it, the three sendAck methods
 * pass user acknowledgements back, and every other member is an RxJava stream the UI subscribes
 * to. The four Single methods each end in one outcome: a String on completion, a String error, a
 * Pair of Strings, or a VideoIdFailed. Each Observable carries one kind of screen instruction,
 * such as showing or hiding media, text, captchas, lists, region-of-interest rectangles or
 * highlights. The interface itself fixes no order of calls.
 */
package eu.wellevex.sdk.domain.module.videoid

import eu.wellevex.sdk.domain.model.EIDEvent
import eu.wellevex.sdk.domain.model.Phase
import eu.wellevex.sdk.domain.model.Rectangle
import eu.wellevex.sdk.domain.model.Size
import eu.wellevex.sdk.domain.model.videoid.HighLight
import eu.wellevex.sdk.domain.model.videoid.event.Level
import eu.wellevex.sdk.domain.model.videoid.event.VideoIdFailed
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotification
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotificationConsent
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotificationDocument
import eu.wellevex.sdk.domain.model.videoid.event.notification.DescriptionMedia
import eu.wellevex.sdk.domain.model.videoid.event.notification.HologramNotificationMedia
import eu.wellevex.sdk.domain.model.videoid.event.notification.LoadingMessage
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationDocumentSelection
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationErrorFeedbackMedia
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

import io.reactivex.Observable
import io.reactivex.Single

import kotlin.Pair
import kotlin.Unit

interface IVideoId {
    /**
     * A Single signals exactly one success value or one error, never a series of updates.
     */
    fun completed(): Single<String>

    fun videoIdError(): Single<String>

    fun videoIdErrorMessage(): Single<Pair<String, String>>

    fun videoIdFailed(): Single<VideoIdFailed>

    /**
     * Neither init nor reset returns anything, so readiness can only be observed through the
     * streams below.
     */
    fun init()

    fun reset()

    /**
     * There are three acknowledgement variants, one for each notification kind: plain, document
     * and consent.
     */
    fun sendAckNotification(ackNotification: AckNotification)

    fun sendAckNotificationDocument(ackNotification: AckNotificationDocument)

    fun sendAckNotificationConsent(ackNotification: AckNotificationConsent)

    fun integratorNotification(): Observable<EIDEvent>

    /**
     * Each emission is a function taking two Booleans and returning Unit, which the subscriber
     * invokes with its answer.
     */
    fun checkPermission(): Observable<(Boolean, Boolean) -> Unit>

    fun updateSurfaceView(): Observable<Size>

    /**
     * Both phase streams emit Phase values, so subscribers can match a start with its completion.
     */
    fun phaseStart(): Observable<Phase>

    fun phaseCompleted(): Observable<Phase>

    fun surfaceBlack(): Observable<Boolean>

    fun showLoading(): Observable<NotificationLoadingShow>

    /**
     * This stream is typed Any, so subscribers receive no typed payload.
     */
    fun hideMedia(): Observable<Any>

    /**
     * showNotificationMedia and showNotificationModal share the NotificationMedia payload, so the
     * stream subscribed to, not the payload type, tells them apart.
     */
    fun showNotificationMedia(): Observable<NotificationMedia>

    fun showNotificationModal(): Observable<NotificationMedia>

    fun showNotificationDescriptionMedia(): Observable<DescriptionMedia>

    fun showNotificationNFCSettings(): Observable<NotificationNFCSettings>

    fun showNotificationReadNFC(): Observable<NotificationReadNFC>

    fun showHologramNotification(): Observable<HologramNotificationMedia>

    fun showPermissionDeniedNotification(): Observable<NotificationPermissionEvent>

    /**
     * showRoi emits a Rectangle, and setRoiHighLight emits a Level for that region.
     */
    fun showRoi(): Observable<Rectangle>

    fun setRoiHighLight(): Observable<Level>

    /**
     * showHighLights emits single HighLight values, whereas showRectangleHighlights emits whole
     * lists.
     */
    fun showHighLights(): Observable<HighLight>

    fun showOtpCaptcha(): Observable<NotificationOtpCaptcha>

    fun showTextCaptcha(): Observable<NotificationTextCaptcha>

    fun showRectangleHighlights(): Observable<List<HighLight>>

    fun showText(): Observable<NotificationText>

    /**
     * hideText pairs with showText and emits Unit as a bare signal.
     */
    fun hideText(): Observable<Unit>

    fun showWarning(): Observable<NotificationMediaWarning>

    fun showList(): Observable<NotificationList>

    fun showWellDone(): Observable<NotificationWellDone>

    /**
     * hideWellDone pairs with showWellDone and, like clearHighLights, emits only Unit.
     */
    fun hideWellDone(): Observable<Unit>

    fun clearHighLights(): Observable<Unit>

    fun showDocumentSelection(): Observable<NotificationDocumentSelection>

    fun showError(): Observable<NotificationErrorFeedbackMedia>

    fun showLoadingMessage(): Observable<LoadingMessage>

    fun showPhoneRequest(): Observable<NotificationPhoneRequest>
}
