/*
 * Two-call control with no arguments: start begins and stop ends preview-image enqueuing.
 */
package eu.wellevex.sdk.domain.module.streaming

interface IEnqueuePreviewImage {
    fun stop()
    fun start()
}
