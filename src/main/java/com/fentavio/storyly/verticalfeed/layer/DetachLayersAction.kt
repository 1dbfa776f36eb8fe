/*
 * Calls detach on every layer view in the map's values; keys are ignored and an empty map does
 * nothing.
 */
package com.fentavio.storyly.verticalfeed.layer

import com.fentavio.storyly.storylypresenter.storylylayer.BaseLayerView

object DetachLayersAction : (Map<String, BaseLayerView>) -> Unit {
    override fun invoke(layers: Map<String, BaseLayerView>) {
        layers.values.forEach {
            it.detach()
        }
    }
}
