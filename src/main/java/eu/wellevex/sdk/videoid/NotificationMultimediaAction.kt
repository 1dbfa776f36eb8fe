package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMedia
import eu.wellevex.sdk.domain.model.videoid.event.notification.crud.NotificationEvent
import eu.wellevex.sdk.videoid.model.VideoIdEvent

/**
 * Shows a multimedia notification and schedules its dismissal.
 */
internal class NotificationMultimediaAction(
    private val videoIdImp: VideoIdImp,
    private val media: NotificationMedia,
    private val event: NotificationEvent,
    private val videoIdEvent: VideoIdEvent
) : () -> Unit{

    /**
     * Calls performOtpCaptchaAction to show the multimedia notification.
     */
    override fun invoke() {
        performOtpCaptchaAction()
    }

    /**
     * Invokes notificationMediaListener and schedules the notification to disappear after its TTL.
     */
    private fun performOtpCaptchaAction(){
        // The media is shown before dismissal is scheduled, so the timer never runs for a
        // notification not yet shown.
        videoIdImp.notificationMediaListener(media)
        // Hides the multimedia after event.ttl in videoIdImp.timeUnit; the ack of the triggering
        // event goes along with the dismissal.
        videoIdImp.scheduleAutoDismiss(
                event.ttl,
                videoIdImp.timeUnit, videoIdEvent.ack, HideMultimediaCallback(videoIdImp)
        )
    }
}
