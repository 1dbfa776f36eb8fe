/*
 * Tells the feed that the given secondary layer has loaded by calling onLayerLoaded with no flag
 * arguments.
 */
package com.fentavio.storyly.verticalfeed.layer

import com.fentavio.storyly.storylypresenter.storylylayer.SecondaryLayer

class ShowSecondaryLayerAction(feed: VerticalFeedLayerView, val secondaryLayer: SecondaryLayer) : () -> Unit {

    val feed = feed

    override fun invoke() {
        feed.onLayerLoaded(secondaryLayer)
    }
}
