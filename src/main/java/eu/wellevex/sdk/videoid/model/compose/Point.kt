package eu.wellevex.sdk.videoid.model.compose

/**
 * A point in video pixels, as the server sends it.
 */
data class Point(
    val x: Int,
    val y: Int
)
