/*
 * Reports one action layer to onLayerLoaded with no z and a null flag, so both pending counters
 * drop.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

internal class LayerRevealAction(
    private val presenter: LayerManager,
    private val layer: ActionLayerView
) : () -> Unit {
    override fun invoke() {
        presenter.onLayerLoaded(
            layer
        )
    }
}
