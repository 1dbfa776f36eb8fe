/*
 * Holds a pixel area along with internal helpers that test for all-zero fields and scale every
 * field.
 */
package eu.wellevex.sdk.domain.model

/**
 * An area in pixels: its left/top corner and its size.
 */
data class Rectangle(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int
)

/**
 * A rectangle counts as empty only when all four fields are zero, so Rectangle(0, 0, 5, 5) is not
 * empty.
 */
internal fun Rectangle.isEmpty() = this.x == 0 && this.y == 0 && this.width == 0 && this.height == 0

/**
 * Multiplies each field by scale and truncates toward zero, so x = 3 at scale 0.5 gives 1.5, which
 * is stored as 1.
 */
internal fun Rectangle.scale(scale: Float): Rectangle {
    val newX: Int = (this.x * scale).toInt()
    val newY: Int = (this.y * scale).toInt()
    val newWidth: Int = (this.width * scale).toInt()
    val newHeight: Int = (this.height * scale).toInt()
    return Rectangle(newX, newY, newWidth, newHeight)
}
