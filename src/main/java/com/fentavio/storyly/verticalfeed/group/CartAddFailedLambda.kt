/*
 * Wraps a cart-add result callback so that a failed add is first tracked as a ProductCartAddFailed
 * analytics event, with the item, its index, the group, its current story and the layer that fired
 * it, and only then passes the result on unchanged.
 */
package com.fentavio.storyly.verticalfeed.group

import com.fentavio.storyly.analytics.AnalyticsEvent
import com.fentavio.storyly.data.StorylyLayerItem
import com.fentavio.storyly.data.managers.product.STRCartEventResult
import com.fentavio.storyly.data.managers.product.STRCartItem

internal class CartAddFailedLambda(
    private val group: VerticalFeedGroupView2,
    private val cartItem: STRCartItem,
    private val index: Int,
    private val eventSource: StorylyLayerItem,
    private val callback: (STRCartEventResult) -> Unit
) : (STRCartEventResult) -> Unit {
    override fun invoke(cartResult: STRCartEventResult) {
        group.storylyTracker.track(
            AnalyticsEvent.ProductCartAddFailed,
            cartItem,
            index,
            group.storylyGroupItem,
            group.getCurrentStory(),
            eventSource,
            group.cart
        )
        // Runs after tracking, so the event is already sent when the wrapped callback sees the
        // result.
        callback(cartResult)
    }
}
