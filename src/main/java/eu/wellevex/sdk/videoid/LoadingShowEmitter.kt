/*
 * Bridges a Kotlin callback to an RxJava stream by forwarding each NotificationLoadingShow to the
 * wrapped emitter's onNext.
 */
package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationLoadingShow
import io.reactivex.ObservableEmitter

internal class LoadingShowEmitter(private val emitter: ObservableEmitter<NotificationLoadingShow>) :  Function1<NotificationLoadingShow, Unit> {

  fun emitLoadingShow(notification: NotificationLoadingShow) {
    emitter.onNext(notification)
  }

  /**
   * Lets this object be passed wherever a plain function is expected.
   */
  override fun invoke(notification: NotificationLoadingShow) {
    emitLoadingShow(notification)
  }

}
