package eu.wellevex.sdk.videoid

/**
 * Streams the buffered audio and video tracks to the server, one chunk every [start]'s period.
 */
interface IStreaming {

    fun start(audioTrack: Int, videoTrack: Int, period: Long, width: Int, fps: Int, bitrate: Int)

    /**
     * Ends the chunks that start began; no further chunks are sent.
     */
    fun stop()
}
