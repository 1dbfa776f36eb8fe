/*
 * Tells the feed that the given primary layer has loaded by calling onLayerLoaded with no flag
 * arguments.
 */
package com.fentavio.storyly.verticalfeed.layer

import com.fentavio.storyly.storylypresenter.storylylayer.PrimaryLayer

class ShowPrimaryLayerAction(feed: VerticalFeedLayerView, val primaryLayer: PrimaryLayer) : () -> Unit {

    val feed = feed

    override fun invoke() {
        feed.onLayerLoaded(primaryLayer)
    }
}
