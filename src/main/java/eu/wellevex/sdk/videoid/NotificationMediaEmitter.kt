/*
 * Turns an RxJava ObservableEmitter into a (NotificationMedia) -> Unit callback, so every value
 * handed to the callback reaches subscribers via onNext.
 */
package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMedia
import io.reactivex.ObservableEmitter

internal class NotificationMediaEmitter(private val emitter: ObservableEmitter<NotificationMedia>) : Function1<NotificationMedia, Unit> {

  fun emitNotificationMedia(notificationData: NotificationMedia) {
    emitter.onNext(notificationData)
  }

  override fun invoke(p1: NotificationMedia) { emitNotificationMedia(p1) }
}
