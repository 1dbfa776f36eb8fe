/*
 * When invoked, reports the captured layer item to the host through onLayerLoaded with isReady set
 * to false.
 */
package com.fentavio.storyly.verticalfeed.layer

import com.fentavio.storyly.storylypresenter.storylylayer.StoryLayerItem

class LayerHideLambda(private val layerHost: VerticalFeedLayerView, private val layerItem: StoryLayerItem) : Function0<Unit> {
    override fun invoke() {
        layerHost.onLayerLoaded(layerItem, isReady = false)
    }
}
