/*
 * Selects a Shapes kind; the rectangle and ellipse may each be null.
 */
package eu.wellevex.sdk.videoid.model

data class RoiShow(
    val shape: Shapes,
    val rectangle: RoiRectangle?,
    val ellipse: RoiEllipse?,
    val inverted: Boolean
)
