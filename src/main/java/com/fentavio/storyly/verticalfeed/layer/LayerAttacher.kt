/*
 * Reports the held layer to its owner as loaded with no z and no ready flag, which counts down
 * both pending counters.
 */
package com.fentavio.storyly.verticalfeed.layer

import com.fentavio.storyly.storylypresenter.storylylayer.LayerViewHolder

internal class LayerAttacher(
    val owner: VerticalFeedLayerView,
    val layer: LayerViewHolder
) : () -> Unit {
    override fun invoke() {
        owner.onLayerLoaded(
            layer,
            null
        )
    }
}
