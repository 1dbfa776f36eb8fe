/*
 * Reports one layer to onLayerLoaded with no z and a null flag, so both pending counters drop.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

internal class LayerShowAction(
    private val presenter: LayerManager,
    private val layer: LayerViewHolder
) : () -> Unit {
    override fun invoke() {
        presenter.onLayerLoaded(
            layer
        )
    }
}
