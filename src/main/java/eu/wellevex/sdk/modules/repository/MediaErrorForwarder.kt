/*
 * Wraps a SingleEmitter as a callback, so the first reported media error completes the waiting
 * Single.
 */
package eu.wellevex.sdk.modules.repository

import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMediaError

import io.reactivex.SingleEmitter

/**
 * Simple handler to forward async media errors.
 */
internal class MediaErrorForwarder(private val emitter: SingleEmitter<NotificationMediaError>) :
    (NotificationMediaError) -> Unit {

    override fun invoke(error: NotificationMediaError) {
        // A Single takes only one success, so RxJava ignores errors reported after the first.
        emitter.onSuccess(error)
    }
}
