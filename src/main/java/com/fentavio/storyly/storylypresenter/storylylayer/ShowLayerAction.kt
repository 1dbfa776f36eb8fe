/*
 * Callable with no arguments that reports the layer to the presenter as loaded, with its data map
 * attached.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

internal class ShowLayerAction(
    val presenter: LayerManager,
    val layer: StoryLayerItem
) : () -> Unit {
    override fun invoke() {
        presenter.notifyLayerLoaded(layer, shouldAttachDataMap = true)
    }
}
