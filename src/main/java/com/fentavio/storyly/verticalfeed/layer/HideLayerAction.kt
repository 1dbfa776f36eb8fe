/*
 * Reports the given overlay layer to the feed as loaded, passing isVisible as false to
 * onLayerLoaded.
 */
package com.fentavio.storyly.verticalfeed.layer

import com.fentavio.storyly.storylypresenter.storylylayer.FeedOverlayLayer

class HideLayerAction(feed: VerticalFeedLayerView, val layer: FeedOverlayLayer) : () -> Unit {

    val feed = feed

    override fun invoke() {
        feed.onLayerLoaded(layer, isVisible = false)
    }
}
