/*
 * Reports whether the view can be seen right now. It must be VISIBLE, not fully transparent and
 * attached to a parent, and its global visible rectangle must overlap the display's pixel bounds.
 */
package com.fentavio.storyly.verticalfeed.core

import android.content.Context
import android.graphics.Rect
import android.view.View

internal class ViewVisibilityCheck(
    private val view: STRVerticalFeedView,
    private val context: Context
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (
            view.visibility == View.VISIBLE &&
            view.alpha != 0f &&
            view.parent != null
        ) {
            val bounds = Rect()
            view.getGlobalVisibleRect(bounds)
            val dims = context.resources.displayMetrics
            return bounds.intersect(Rect(0, 0, dims.widthPixels, dims.heightPixels))
        }
        return false
    }
}
