/*
 * Groups one source's width, bitrate and fps; TrackStream keys these by String.
 */
package eu.wellevex.sdk.videoid.model

data class SourceStartStream(
    val width: Int,
    val bitrate: Int,
    val fps: Int
)
