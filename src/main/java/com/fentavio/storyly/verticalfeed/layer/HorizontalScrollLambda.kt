/*
 * Callback that enables horizontal scrolling on its container when invoked.
 */
package com.fentavio.storyly.verticalfeed.layer

class HorizontalScrollLambda(private val container: ReelsLayerContainerRecyclerView) : Function0<Unit> {
    override fun invoke() {
        container.horizontalScrollActive = true
    }
}
