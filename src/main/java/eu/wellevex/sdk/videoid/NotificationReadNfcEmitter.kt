/*
 * Converts an RxJava ObservableEmitter into a (NotificationReadNFC) -> Unit callback, relaying
 * each notification to subscribers with onNext.
 */
package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationReadNFC
import io.reactivex.ObservableEmitter

internal class NotificationReadNfcEmitter(private val emitter: ObservableEmitter<NotificationReadNFC>) : Function1<NotificationReadNFC, Unit> {

  fun emitNotificationReadNfc(notificationData: NotificationReadNFC) {
    emitter.onNext(notificationData)
  }

  override fun invoke(p1: NotificationReadNFC) { emitNotificationReadNfc(p1) }
}
