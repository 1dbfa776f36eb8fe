/*
 * Removes the layer whose id matches the given config from both the container view and the shared
 * mutable map.
 */
package com.fentavio.storyly.verticalfeed.layer

import com.fentavio.storyly.data.StorylyLayerItem
import com.fentavio.storyly.storylypresenter.storylylayer.BaseLayerView

class RemoveLayerAction(val layerConfig: StorylyLayerItem, container: VerticalFeedLayerView) : (MutableMap<String, BaseLayerView>) -> Unit {

    val container = container

    override fun invoke(layers: MutableMap<String, BaseLayerView>) {
        val layerView = layers[layerConfig.id]
        layerView?.let {
            // also returns the view itself, so release runs first and removeView then gets that
            // same view.
            container.removeView(it.also { that -> that.release() })
        }
        // The map entry is removed even when no view was found, so an unknown id leaves the map
        // unchanged.
        layers.remove(layerConfig.id)
    }
}
