/*
 * An ellipse given by a center Point and separate X and Y radii as floats.
 */
package eu.wellevex.sdk.videoid.model

import eu.wellevex.sdk.videoid.model.compose.Point

data class RoiEllipse(
    val center: Point,
    val radiusX: Float,
    val radiusY: Float
)
