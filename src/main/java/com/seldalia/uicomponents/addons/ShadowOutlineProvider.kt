/*
 * Supplies a rectangular view outline grown by size pixels past every edge and carrying the given
 * alpha; it does nothing if either argument is null.
 */
package com.seldalia.uicomponents.addons

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

internal class ShadowOutlineProvider(
    private val size: Int,
    private val outlineAlpha: Float
) : ViewOutlineProvider() {

    override fun getOutline(view: View?, outline: Outline?) {
        if (view == null || outline == null) return
        outline.alpha = outlineAlpha
        outline.setRect(-size, -size, view.width + size, view.height + size)
    }
}
