/*
 * Data class holding two track integers, a long period and a bitrate, compared by value.
 */
package eu.wellevex.sdk.videoid.model

internal data class AdHocConfig(
    val trackVideo: Int,
    val trackAudio: Int,
    val period: Long,
    val bitrate: Int
)
