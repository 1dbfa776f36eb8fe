package com.seldalia.uicomponents.addons

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outline larger than the view, with rounded corners, so the shadow extends past the view's
 * bounds.
 */
internal class RoundedShadowOutlineProvider(
    private val size: Int,
    private val outlineAlpha: Float,
    private val radius: Float
) : ViewOutlineProvider() {

    override fun getOutline(view: View?, outline: Outline?) {
        // Same as ShadowOutlineProvider, with the corners of the enlarged outline rounded by
        // radius.
        if (view == null || outline == null) return
        outline.alpha = outlineAlpha
        // A 100x40 view with size 4 gets the rect (-4,-4) to (104,44).
        outline.setRoundRect(-size, -size, view.width + size, view.height + size, radius)
    }
}
