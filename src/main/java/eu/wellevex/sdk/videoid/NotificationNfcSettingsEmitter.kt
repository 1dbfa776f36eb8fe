/*
 * Exposes an RxJava ObservableEmitter as a (NotificationNFCSettings) -> Unit function; invoking it
 * or calling emitNotificationNfcSettings passes the value to onNext unchanged.
 */
package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationNFCSettings
import io.reactivex.ObservableEmitter

internal class NotificationNfcSettingsEmitter(private val emitter: ObservableEmitter<NotificationNFCSettings>) : Function1<NotificationNFCSettings, Unit> {

  fun emitNotificationNfcSettings(notificationData: NotificationNFCSettings) {
    emitter.onNext(notificationData)
  }

  override fun invoke(p1: NotificationNFCSettings) { emitNotificationNfcSettings(p1) }
}
