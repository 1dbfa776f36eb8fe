/*
 * Returns whether the presenter view is on screen. The view must be visible, not fully transparent
 * and attached to a parent, and its global visible rectangle must overlap the full display bounds.
 */
package com.fentavio.storyly.verticalfeed

import android.content.Context
import android.graphics.Rect
import android.view.View

class ViewVisibilityChecker(
    private val presenterView: StorylyVerticalFeedPresenterView,
    private val context: android.content.Context
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        if (presenterView.visibility == View.VISIBLE && presenterView.alpha != 0f && presenterView.parent != null) {
            val scrollBounds = Rect()
            presenterView.getGlobalVisibleRect(scrollBounds)

            val screenRect = Rect(
                0,
                0,
                context.resources.displayMetrics.widthPixels,
                context.resources.displayMetrics.heightPixels
            )
            // Rect.intersect returns false when the rectangles do not overlap; for example, bounds
            // starting at y 2000 on a 1920-pixel-high display give false.
            return scrollBounds.intersect(screenRect)
        }
        return false
    }
}
