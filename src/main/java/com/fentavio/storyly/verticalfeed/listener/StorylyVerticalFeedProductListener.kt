/*
 * This is the public counterpart of the presenter-level product listener. Through it a host app
 * receives hydration requests, feed events and cart update requests, each tied to the public
 * vertical feed view.
 */
package com.fentavio.storyly.verticalfeed.listener

import androidx.annotation.Keep
import com.fentavio.storyly.analytics.VerticalFeedEvent
import com.fentavio.storyly.data.managers.product.STRCart
import com.fentavio.storyly.data.managers.product.STRCartEventResult
import com.fentavio.storyly.data.managers.product.STRCartItem
import com.fentavio.storyly.data.managers.product.STRProductInformation
import com.fentavio.storyly.verticalfeed.core.STRVerticalFeedView

/**
 * Product listener. If you want to get analytics, update the cart or hydrate the product.
 */
@Keep
interface StorylyVerticalFeedProductListener {
    fun verticalFeedHydration(
        view: STRVerticalFeedView,
        products: List<STRProductInformation>
    )

    fun verticalFeedEvent(
        view: STRVerticalFeedView,
        event: VerticalFeedEvent
    )

    /**
     * The host reports the cart outcome by calling onSuccess with the resulting cart or onFail
     * with failure details, and either callback may be null.
     */
    fun verticalFeedUpdateCartEvent(
        view: STRVerticalFeedView,
        event: VerticalFeedEvent,
        cart: STRCart?,
        change: STRCartItem?,
        onSuccess: ((cart: STRCart?) -> Unit)?,
        onFail: ((details: STRCartEventResult?) -> Unit)?
    )
}
