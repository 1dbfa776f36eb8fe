/*
 * Declares the internal callback contract the presenter view uses to report products that need
 * hydration, vertical feed analytics events and cart update requests. It has the same three
 * callbacks as the public product listener, but it passes the presenter view rather than the
 * public feed view.
 */
package com.fentavio.storyly.verticalfeed.listener

import androidx.annotation.Keep
import com.fentavio.storyly.analytics.VerticalFeedEvent
import com.fentavio.storyly.data.managers.product.STRCart
import com.fentavio.storyly.data.managers.product.STRCartEventResult
import com.fentavio.storyly.data.managers.product.STRCartItem
import com.fentavio.storyly.data.managers.product.STRProductInformation
import com.fentavio.storyly.verticalfeed.StorylyVerticalFeedPresenterView

@Keep
internal interface StorylyVerticalFeedPresenterProductListener {
    fun verticalFeedHydration(
        view: StorylyVerticalFeedPresenterView,
        products: List<STRProductInformation>
    )

    fun verticalFeedEvent(view: StorylyVerticalFeedPresenterView, event: VerticalFeedEvent)

    fun verticalFeedUpdateCartEvent(
        view: StorylyVerticalFeedPresenterView,
        event: VerticalFeedEvent,
        cart: STRCart?,
        change: STRCartItem?,
        onSuccess: ((cart: STRCart?) -> Unit)?,
        onFail: ((details: STRCartEventResult?) -> Unit)?
    )
}
