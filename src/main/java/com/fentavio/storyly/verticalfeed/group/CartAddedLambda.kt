/*
 * Wraps a cart-added callback so that a successful add is tracked as a ProductCartAdded event
 * before the possibly null cart is passed on unchanged.
 */
package com.fentavio.storyly.verticalfeed.group

import com.fentavio.storyly.analytics.AnalyticsEvent
import com.fentavio.storyly.data.StorylyLayerItem
import com.fentavio.storyly.data.managers.product.STRCart
import com.fentavio.storyly.data.managers.product.STRCartItem

internal class CartAddedLambda(
    private val group: VerticalFeedGroupView2,
    private val cartItem: STRCartItem,
    private val index: Int,
    private val eventSource: StorylyLayerItem,
    private val callback: (STRCart?) -> Unit
) : (STRCart?) -> Unit {
    override fun invoke(cart: STRCart?) {
        // The tracked cart is the group's own cart field, not the cart argument given to invoke.
        group.storylyTracker.track(
            AnalyticsEvent.ProductCartAdded,
            cartItem,
            index,
            group.storylyGroupItem,
            group.getCurrentStory(),
            eventSource,
            group.cart
        )
        callback(cart)
    }
}
