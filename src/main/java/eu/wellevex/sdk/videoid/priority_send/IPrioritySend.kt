/*
 * Declares element queuing plus sending control across connection loss, resume and lifecycle.
 */
package eu.wellevex.sdk.videoid.priority_send

import eu.wellevex.sdk.videoid.priority_send.model.ElementBase

interface IPrioritySend<T: ElementBase<*>> {
    fun add(element: T)
    fun connectionLost()
    /**
     * When false, pending elements are dropped.
     */
    fun streamResume(sendPending: Boolean)
    fun start()
    fun stop()
    fun destroy()
}
