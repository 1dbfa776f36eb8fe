/*
 * Carries an Int time together with the videoId string on completion.
 */
package eu.wellevex.sdk.videoid.model

data class VideoIdCompleted(
    val time: Int,
    val videoId: String
)
