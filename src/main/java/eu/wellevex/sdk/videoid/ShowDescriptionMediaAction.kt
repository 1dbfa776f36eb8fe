/*
 * Deferred action that shows description media through the VideoIdImp listener, then schedules
 * auto-dismissal using the event's ttl and ack with imp's time unit.
 */
package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.model.videoid.event.notification.DescriptionMedia
import eu.wellevex.sdk.domain.model.videoid.event.notification.crud.NotificationEvent

internal class ShowDescriptionMediaAction(private val imp: VideoIdImp,
                                          private val media: DescriptionMedia,
                                          private val event: NotificationEvent) : Function0<Unit> {
  override fun invoke() {
    imp.descriptionMediaListener(media)
    // Both ttl and ack come from the NotificationEvent, and expiry runs
    // HideMultimediaAfterNfcCallback.
    imp.scheduleAutoDismiss(event.ttl, imp.timeUnit, event.ack,
      HideMultimediaAfterNfcCallback(imp))
  }
}
