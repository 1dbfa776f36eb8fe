/*
 * Immutable pair of float width and height, compared by bit pattern.
 */
package com.fentavio.storyly.storylylist

internal class Size2(val width: Float, val height: Float) {

    companion object {
        /**
         * Marks a size that is not yet known, with both sides set to -1.
         */
        internal val UNSET = Size2(-1f, -1f)
    }

    /**
     * Raw bits keep hashCode in line with equals, so 0f and -0f count as different and NaN equals
     * NaN.
     */
    override fun hashCode() = width.toBits() * 31 + height.toBits()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is Size2) {
            return false
        }

        return width.toBits() == other.width.toBits() &&
            height.toBits() == other.height.toBits()
    }

    override fun toString() = "Size(width=$width, height=$height)"
}
