package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMedia
import eu.wellevex.sdk.domain.model.videoid.event.notification.crud.NotificationEvent
import eu.wellevex.sdk.videoid.model.VideoIdEvent

/**
 * Shows a modal notification and schedules its dismissal.
 */
internal class NotificationModalAction(
    private val videoIdImp: VideoIdImp,
    private val media: NotificationMedia,
    private val event: NotificationEvent,
    private val videoIdEvent: VideoIdEvent
) : () -> Unit {

    /**
     * Calls performOtpCaptchaAction to show the modal notification.
     */
    override fun invoke() {
        performOtpCaptchaAction()
    }

    /**
     * Calls modalListener with media and invokes scheduleAutoDismiss to hide
     * the notification after the event's TTL.
     */
    private fun performOtpCaptchaAction(){
        // Shown first so that the dismissal scheduled below always follows the modal it hides.
        videoIdImp.modalListener(media)
        // Hides the modal after event.ttl in videoIdImp.timeUnit; the triggering event's ack is
        // passed with it.
        videoIdImp.scheduleAutoDismiss(
                event.ttl,
                videoIdImp.timeUnit, videoIdEvent.ack, HideModalMultimediaCallback(videoIdImp)
        )
    }
}
