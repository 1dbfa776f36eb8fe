/*
 * Wraps a cart-update callback. For product-update events with a known cart item, it first tracks
 * a successful add and then passes the cart to the caller's callback.
 */
package com.fentavio.storyly.verticalfeed.group

import com.fentavio.storyly.analytics.AnalyticsEvent
import com.fentavio.storyly.data.managers.product.STRCart
import com.fentavio.storyly.data.managers.product.STRCartItem
import com.fentavio.storyly.data.StorylyLayerItem
import kotlin.Unit

/**
 * Forwards cart update results to callers and analytics.
 */
internal class CartAddedCallback(
    private val eventType: AnalyticsEvent,
    private val cartItem: STRCartItem?,
    private val callback: (STRCart?) -> Unit,
    private val group: VerticalFeedGroupView2,
    private val index: Int,
    private val source: StorylyLayerItem?
) : (STRCart?) -> Unit {
    override fun invoke(cart: STRCart?) {
        if (eventType == AnalyticsEvent.ProductUpdated) {
            cartItem?.let {
                // Unlike the failure path, this reports the cart received here, which may be null,
                // rather than the group's stored cart.
                group.storylyTracker.trackCartEvent(
                    AnalyticsEvent.ProductCartAdded,
                    it,
                    index,
                    group.storylyGroupItem,
                    group.storylyItem,
                    source,
                    cart
                )
            }
        }
        // The cart is forwarded unchanged, null included, whether or not tracking ran.
        callback.invoke(cart)
    }
}
