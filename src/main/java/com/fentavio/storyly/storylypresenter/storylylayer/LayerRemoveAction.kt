/*
 * Destroys each layer view in the given list, in list order.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

internal object LayerRemoveAction : (List<BaseLayerView>) -> Unit {
    override fun invoke(layers: List<BaseLayerView>) {
        for (layer in layers) {
            layer.destroy()
        }
    }
}
