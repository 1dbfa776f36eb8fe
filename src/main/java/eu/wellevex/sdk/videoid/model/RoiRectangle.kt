/*
 * Describes a rectangle region only through its list of Point coordinates.
 */
package eu.wellevex.sdk.videoid.model

import eu.wellevex.sdk.videoid.model.compose.Point

data class RoiRectangle(
    val coordinates: List<Point>
)
