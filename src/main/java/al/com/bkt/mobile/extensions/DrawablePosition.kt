/*
 * Names the four sides where a drawable can be placed.
 */
package al.com.bkt.mobile.extensions

enum class DrawablePosition {
    TOP, BOTTOM, LEFT, RIGHT
}
