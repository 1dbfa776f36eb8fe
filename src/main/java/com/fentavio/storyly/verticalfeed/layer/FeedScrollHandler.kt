/*
 * Handles a swipe on the feed by either shrinking its first child layer away or putting every
 * child back. A rightward drag past 35% of the feed's measured width dismisses, and the selected
 * story index picks which edge the layer shrinks toward. DismissAnimationListener calls
 * onDismissed when the 200 ms animation ends. Shorter swipes reset all children and clear
 * horizontalScrollActive, the flag FeedGestureHandler sets on every touch.
 */
package com.fentavio.storyly.verticalfeed.layer

import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.view.children
import com.fentavio.storyly.util.ui.ViewTouchHelper
import com.fentavio.storyly.util.ui.ViewUtils2

internal class FeedScrollHandler(val verticalFeed: ReelsLayerContainerRecyclerView): ViewTouchHelper.OnSwipeListener {
    override fun onSwipe(initialTouchPointX: Float, event: MotionEvent) {
        // Only a VerticalFeedLayerView at position 0 is animated; if the first child is any other
        // view, or there is none, the swipe is ignored and the scroll flag stays set.
        val view = verticalFeed.getChildAt(0) as? VerticalFeedLayerView ?: return

        // A long enough swipe dismisses the layer: RELATIVE_TO_SELF marks a pivot at the right edge,
        // RELATIVE_TO_PARENT a pivot at the left edge (used when the last story is selected).
        val direction = if (event.rawX - initialTouchPointX > verticalFeed.measuredWidth * 0.35F) {
            val size = verticalFeed.selectedStoryIndex
            val last = verticalFeed.stories.size - 1
            // A null selected index is handled like any story other than the last.
            if (size == null || size != last) Animation.RELATIVE_TO_SELF else Animation.RELATIVE_TO_PARENT
        } else null

        when (direction) {
            Animation.RELATIVE_TO_PARENT -> {
                val dismissAnimation = ScaleAnimation(
                    1f,
                    0.0f,
                    1f,
                    0.0f,
                    Animation.ABSOLUTE, 0f,
                    Animation.ABSOLUTE, (verticalFeed.height / 2).toFloat()
                )
                dismissAnimation.setAnimationListener(DismissAnimationListener(verticalFeed))
                dismissAnimation.duration = 200L
                view.startAnimation(dismissAnimation)
            }

            Animation.RELATIVE_TO_SELF -> {
                val dismissAnimation = ScaleAnimation(
                    1f,
                    0.0f,
                    1f,
                    0.0f,
                    Animation.ABSOLUTE, verticalFeed.width.toFloat(),
                    Animation.ABSOLUTE, (verticalFeed.height / 2).toFloat()
                )
                dismissAnimation.setAnimationListener(DismissAnimationListener(verticalFeed))
                dismissAnimation.duration = 200L
                view.startAnimation(dismissAnimation)
            }

            else -> {
                verticalFeed.children.forEach { ViewUtils2.reset(it) }
                verticalFeed.horizontalScrollActive = false
            }
        }
    }
}
