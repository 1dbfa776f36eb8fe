/*
 * When invoked, it tells the manager that the held secondary layer has loaded.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

internal class LayerUpdateRunnable(private val owner: LayerManager, private val layer: SecondaryLayer) : () -> Unit {
    override fun invoke() {
        owner.notifyLayerLoaded(layer)
    }
}
