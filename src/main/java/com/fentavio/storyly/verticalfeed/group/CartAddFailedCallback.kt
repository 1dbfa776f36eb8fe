/*
 * Wraps a cart-result callback. For product-update events, a failed add is also reported to the
 * group's tracker, and then the caller's callback receives the result. Tracking reads the group's
 * group item, story item and cart as they are when the failure arrives.
 */
package com.fentavio.storyly.verticalfeed.group

import com.fentavio.storyly.analytics.AnalyticsEvent
import com.fentavio.storyly.data.managers.product.STRCartEventResult
import com.fentavio.storyly.data.managers.product.STRCartItem
import com.fentavio.storyly.data.StorylyLayerItem
import kotlin.Unit

/**
 * Forwards cart failure results to callers and analytics.
 */
internal class CartAddFailedCallback(
    private val eventType: AnalyticsEvent,
    private val cartItem: STRCartItem?,
    private val callback: (STRCartEventResult) -> Unit,
    private val group: VerticalFeedGroupView2,
    private val index: Int,
    private val source: StorylyLayerItem?
) : (STRCartEventResult) -> Unit {
    override fun invoke(result: STRCartEventResult) {
        // Other event types skip tracking, and a null cart item skips it too.
        if (eventType == AnalyticsEvent.ProductUpdated) {
            cartItem?.let {
                // The cart passed here is the group's existing cart, not anything taken from the
                // result.
                group.storylyTracker.trackCartEvent(
                    AnalyticsEvent.ProductCartAddFailed,
                    it,
                    index,
                    group.storylyGroupItem,
                    group.storylyItem,
                    source,
                    group.cart
                )
            }
        }
        // Runs in every case, after any tracking.
        callback.invoke(result)
    }
}
