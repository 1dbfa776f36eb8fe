/*
 * Supplies the height of the getRect16x9 rect as a float.
 */
package com.fentavio.storyly.util

internal object ScreenHeightProvider : () -> Float {
    override fun invoke(): Float {
        return getRect16x9().height().toFloat()
    }
}
