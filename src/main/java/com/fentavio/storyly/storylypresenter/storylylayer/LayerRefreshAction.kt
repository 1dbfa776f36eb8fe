/*
 * When invoked, it passes its PollTextLayer to the manager's notifyLayerLoaded.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

internal class LayerRefreshAction(private val presenter: LayerManager, private val layer: PollTextLayer) : Function0<Unit> {
    override fun invoke() {
        presenter.notifyLayerLoaded(layer)
    }
}
