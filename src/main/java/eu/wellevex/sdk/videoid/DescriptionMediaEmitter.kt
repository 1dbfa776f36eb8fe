/*
 * Adapts an RxJava ObservableEmitter into a Kotlin function, so any caller expecting a
 * (DescriptionMedia) -> Unit callback pushes each value to subscribers through onNext.
 */
package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.model.videoid.event.notification.DescriptionMedia
import io.reactivex.ObservableEmitter

internal class DescriptionMediaEmitter(private val emitter: ObservableEmitter<DescriptionMedia>) : Function1<DescriptionMedia, Unit> {

  fun emitDescriptionMedia(notificationData: DescriptionMedia) {
    emitter.onNext(notificationData)
  }

  override fun invoke(p1: DescriptionMedia) { emitDescriptionMedia(p1) }
}
