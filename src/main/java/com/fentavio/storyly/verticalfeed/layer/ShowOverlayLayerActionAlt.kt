/*
 * Tells the feed that the given overlay state has loaded, passing only isReady as true to
 * onLayerLoaded.
 */
package com.fentavio.storyly.verticalfeed.layer

import com.fentavio.storyly.storylypresenter.storylylayer.FeedOverlayState

class ShowOverlayLayerActionAlt(feed: VerticalFeedLayerView, val overlayLayer: FeedOverlayState) : () -> Unit {

    val feed = feed

    override fun invoke() {
        feed.onLayerLoaded(overlayLayer, isReady = true)
    }
}
