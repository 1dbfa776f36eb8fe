/*
 * Turns loaded messages into a completable that completes as soon as it is subscribed.
 */
package eu.wellevex.sdk.modules.repository

import eu.wellevex.sdk.modules.api.model.Messages

import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource

/**
 * Maps loaded [Messages] to a [CompletableSource] that completes immediately.
 */
internal class MessagesToCompletable private constructor() : (Messages) -> CompletableSource {

    /**
     * The class holds no state and its constructor is private, so this single shared instance is
     * the only one.
     */
    companion object {
        val instance = MessagesToCompletable()
    }

    override fun invoke(messages: Messages): CompletableSource {
        return this.toCompletable(messages)
    }

    /**
     * The messages argument is not read; only the subscription matters.
     */
    fun toCompletable(messages: Messages): CompletableSource =
        CompletableSource { observer -> completeObserver(observer) }

    private fun completeObserver(emitter: CompletableObserver) {
        emitter.onComplete()
    }
}
