/*
 * Reports the held action layer to its owner as loaded with no z and no ready flag, which counts
 * down both pending counters.
 */
package com.fentavio.storyly.verticalfeed.layer

import com.fentavio.storyly.storylypresenter.storylylayer.ActionLayerView

internal class OtherLayerAttacher(
    val owner: VerticalFeedLayerView,
    val other: ActionLayerView
) : () -> Unit {
    override fun invoke() {
        owner.onLayerLoaded(
            other,
            null
        )
    }
}
