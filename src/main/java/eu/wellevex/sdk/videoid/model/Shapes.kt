/*
 * Enumerates the two shape kinds, Rectangle and Ellipse, that RoiShow selects between.
 */
package eu.wellevex.sdk.videoid.model

enum class Shapes {
    Rectangle,
    Ellipse
}
