/*
 * Sends frame captures, indexed streaming chunks with a last-frame flag, and control data as
 * Completables.
 */
package eu.wellevex.sdk.domain.module.videoid

import io.reactivex.Completable

interface IVideoIdSend {
    fun sendFrameCapture(data: ByteArray, index: Int): Completable
    fun sendStreaming(data: ByteArray, index: Int, lastFrame: Boolean): Completable
    fun sendControl(data: Any): Completable
}
