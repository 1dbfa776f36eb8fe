package eu.wellevex.sdk.modules.repository

import eu.wellevex.sdk.domain.model.videoid.event.notification.LoadingMessage

import io.reactivex.ObservableEmitter

/**
 * Simple handler to forward loading messages to
 * any observable collecting [LoadingMessage] updates.
 */
internal class LoadingMessageForwarder(
    private val emitter: ObservableEmitter<LoadingMessage>
) : (LoadingMessage) -> Unit {

    override fun invoke(message: LoadingMessage) {
        // Messages are pushed to this emitter's subscriber in call order and never complete the
        // stream.
        emitter.onNext(message)
    }
}
