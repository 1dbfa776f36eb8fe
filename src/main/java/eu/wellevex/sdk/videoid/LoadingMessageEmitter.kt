/*
 * Wraps an RxJava ObservableEmitter as a (LoadingMessage) -> Unit function, so each invocation
 * forwards the message to subscribers through onNext.
 */
package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.model.videoid.event.notification.LoadingMessage
import io.reactivex.ObservableEmitter

internal class LoadingMessageEmitter(private val emitter: ObservableEmitter<LoadingMessage>) :  Function1<LoadingMessage, Unit> {

  fun emitLoadingMessage(event: LoadingMessage) {
    emitter.onNext(event)
  }

  override fun invoke(event: LoadingMessage) {
    emitLoadingMessage(event)
  }

}
