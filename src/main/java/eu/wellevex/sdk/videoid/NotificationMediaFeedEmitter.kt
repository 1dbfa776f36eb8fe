/*
 * Second wrapper over the same NotificationMedia element type, kept as its own class so a separate
 * emitter can be fed through onNext.
 */
package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMedia
import io.reactivex.ObservableEmitter

internal class NotificationMediaFeedEmitter(private val emitter: ObservableEmitter<NotificationMedia>) : Function1<NotificationMedia, Unit> {

  fun emitNotificationMediaFeed(notificationData: NotificationMedia) {
    emitter.onNext(notificationData)
  }

  override fun invoke(p1: NotificationMedia) { emitNotificationMediaFeed(p1) }
}
