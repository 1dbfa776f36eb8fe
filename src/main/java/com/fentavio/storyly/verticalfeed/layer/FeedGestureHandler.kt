/*
 * Marks horizontal scrolling as active, then passes each touch event with the feed's current width
 * and height to its action manager.
 */
package com.fentavio.storyly.verticalfeed.layer

import android.view.MotionEvent

internal class FeedGestureHandler(val view: ReelsLayerContainerRecyclerView): (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        view.horizontalScrollActive = true

        view.actionManager.onEvent(Pair(view.width, view.height), event)
    }
}
