/*
 * Supplies the full display height in pixels as a float, for lazy delegates.
 */
package com.fentavio.storyly.util

internal object BaseHeightProvider : () -> Float {
    override fun invoke(): Float {
        return getDisplayRect().height().toFloat()
    }
}
