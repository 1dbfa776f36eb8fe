/*
 * Fires the feed's onDismissed callback when an animation ends; FeedScrollHandler attaches it to
 * both dismiss shrink animations.
 */
package com.fentavio.storyly.verticalfeed.layer

import android.view.animation.Animation
import com.fentavio.storyly.util.AnimationEndListener

internal class DismissAnimationListener(private val verticalFeed: ReelsLayerContainerRecyclerView): AnimationEndListener(){
    override fun onAnimationEnd(animation: Animation?) {
        verticalFeed.onDismissed.invoke()
    }
}
