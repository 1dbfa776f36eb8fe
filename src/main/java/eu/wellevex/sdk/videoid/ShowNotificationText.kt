/*
 * Deferred action that shows a text notification through the VideoIdImp's textListener, then
 * arranges for HideNotificationText to hide it once the timeout passes.
 */
package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationText
import eu.wellevex.sdk.domain.model.videoid.event.notification.crud.NotificationEvent
import eu.wellevex.sdk.videoid.model.VideoIdEvent

internal class ShowNotificationText(private val imp: VideoIdImp,
                                    private val text: NotificationText,
                                    private val event: NotificationEvent,
                                    private val videoEvent: VideoIdEvent) : Function0<Unit> {
  override fun invoke() {
    imp.textListener(text)
    // The listener is called first, so the dismiss timer is scheduled for text already shown; ttl
    // comes from the NotificationEvent and ack from the VideoIdEvent.
    imp.scheduleAutoDismiss(event.ttl, imp.timeUnit, videoEvent.ack, HideNotificationText(imp))
  }
}
