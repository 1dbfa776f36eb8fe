/*
 * Deferred action that hands hologram media to the VideoIdImp's hologramListener, then schedules
 * an auto-dismiss in imp's time unit that hides the multimedia notification.
 */
package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.model.videoid.event.notification.HologramNotificationMedia
import eu.wellevex.sdk.domain.model.videoid.event.notification.crud.NotificationEvent
import eu.wellevex.sdk.videoid.model.VideoIdEvent

internal class ShowHologramNotificationMedia(private val imp: VideoIdImp,
                                             private val media: HologramNotificationMedia,
                                             private val event: NotificationEvent,
                                             private val videoEvent: VideoIdEvent) : Function0<Unit> {
  override fun invoke() {
    imp.hologramListener(media)
    // Here ttl is read from the NotificationEvent while ack is read from the VideoIdEvent, so the
    // two objects are used together.
    imp.scheduleAutoDismiss(event.ttl, imp.timeUnit, videoEvent.ack,
      HideMultimediaNotification(imp))
  }
}
