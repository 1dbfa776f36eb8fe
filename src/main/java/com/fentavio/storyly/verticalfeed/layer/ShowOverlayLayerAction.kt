/*
 * Tells the feed that the given overlay layer has loaded, passing only isReady as true to
 * onLayerLoaded.
 */
package com.fentavio.storyly.verticalfeed.layer

import com.fentavio.storyly.storylypresenter.storylylayer.FeedOverlayLayer

class ShowOverlayLayerAction(feed: VerticalFeedLayerView, val overlayLayer: FeedOverlayLayer) : () -> Unit {

    val feed = feed

    override fun invoke() {
        feed.onLayerLoaded(overlayLayer, isReady = true)
    }
}
