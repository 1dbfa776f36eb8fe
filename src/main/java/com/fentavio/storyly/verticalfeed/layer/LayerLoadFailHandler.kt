/*
 * Flags the layer for a pending reset, then reports the load failure through onLayerLoadFail.
 */
package com.fentavio.storyly.verticalfeed.layer

internal class LayerLoadFailHandler(val layer: VerticalFeedLayerView) : () -> Unit {
    override fun invoke() {
        layer.pendingReset = true
        layer.onLayerLoadFail.invoke()
    }
}
