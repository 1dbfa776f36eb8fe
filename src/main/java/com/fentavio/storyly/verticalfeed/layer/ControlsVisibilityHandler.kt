/*
 * Reports whether the wrapped view lays out left to right, checking again through
 * LayoutDirectionUtils on each call.
 */
package com.fentavio.storyly.verticalfeed.layer

import android.view.View
import com.fentavio.storyly.util.LayoutDirectionUtils

internal class ControlsVisibilityHandler(private val view: View) : () -> Boolean {
    override operator fun invoke(): Boolean {
        return LayoutDirectionUtils.isLayoutDirectionLtr(view)
    }
}
