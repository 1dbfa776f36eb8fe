/*
 * When invoked, sets pendingReset on the host before notifying it of the load failure.
 */
package com.fentavio.storyly.verticalfeed.layer

class LayerLoadFailLambda(private val layerHost: VerticalFeedLayerView) : Function0<Unit> {
    override fun invoke() {
        layerHost.pendingReset = true
        layerHost.onLayerLoadFail()
    }
}
