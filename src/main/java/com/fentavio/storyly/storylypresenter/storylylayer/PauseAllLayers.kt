/*
 * Calls pause on every layer view in the map and ignores the keys.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

internal object PauseAllLayers : (Map<String, BaseLayerView>) -> Unit {
    override fun invoke(layers: Map<String, BaseLayerView>) {
        layers.values.forEach { view -> view.pause() }
    }
}
