package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationWellDone
import eu.wellevex.sdk.domain.model.videoid.event.notification.crud.NotificationEvent
import eu.wellevex.sdk.videoid.model.VideoIdEvent

/**
 * Shows a well done notification and schedules its dismissal.
 */
internal class NotificationWellDoneAction(
    private val videoIdImp: VideoIdImp,
    private val done: NotificationWellDone,
    private val event: NotificationEvent,
    private val videoIdEvent: VideoIdEvent
) : () -> Unit{

    /**
     * Calls performWelldoneAction to show the well done notification.
     */
    override fun invoke() {
        performWelldoneAction()
    }

    /**
     * Calls wellDoneListener and schedules the notification to disappear after its TTL.
     */
    private fun performWelldoneAction(){
        // Shown before dismissal is scheduled so the timer always refers to a notification already
        // on screen.
        videoIdImp.wellDoneListener(done)
        // Hides it after event.ttl in videoIdImp.timeUnit, passing along the ack of the triggering
        // event.
        videoIdImp.scheduleAutoDismiss(
                event.ttl,
                videoIdImp.timeUnit,
                videoIdEvent.ack, HideWellDoneCallback(videoIdImp)
        )
    }
}
