/*
 * Callable with no arguments that reports the layer to the presenter as loaded, without attaching
 * a data map.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

internal class HideLayerAction(
    val presenter: LayerManager,
    val layer: StoryLayerItem
) : () -> Unit {
    override fun invoke() {
        presenter.notifyLayerLoaded(layer, shouldAttachDataMap = false)
    }
}
