/*
 * When invoked, reports the captured layer view to the host through onLayerLoaded, passing no
 * extra flags.
 */
package com.fentavio.storyly.verticalfeed.layer

import com.fentavio.storyly.storylypresenter.storylylayer.StoryLayerView

class LayerRenderLambda(private val layerHost: VerticalFeedLayerView, private val layerItem: StoryLayerView) : Function0<Unit> {
    override fun invoke() {
        layerHost.onLayerLoaded(layerItem)
    }
}
