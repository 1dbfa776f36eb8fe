package com.fentavio.storyly.storylypresenter.storylylayer

/**
 * Passes the received duration on to the owner together with the layer.
 */
internal class AdReadyCallback(private val owner: LayerManager, private val layer: AdReadyLayer) : (Int) -> Unit {
    /**
     * The final true goes to the owner with every ad load duration.
     */
    override fun invoke(adLoadDuration: Int) {
        owner.onLayerLoaded(layer, adLoadDuration, true)
    }
}
