/*
 * Configured on start by width, fps and bitrate; getMediaBuffer then yields its bytes.
 */
package eu.wellevex.sdk.domain.module.streaming

interface IMediaSourceBuffer {
    fun stop()
    fun start(width: Int, fps: Int, bitrate: Int)
    fun getMediaBuffer(): ByteArray
}
