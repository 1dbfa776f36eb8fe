/*
 * Stores whatever cart it receives on the presenter view, replacing the previous cart, even when
 * the cart is null.
 */
package com.fentavio.storyly.verticalfeed

import com.fentavio.storyly.data.managers.product.STRCart

class CartUpdateHandler(
    private val presenterView: StorylyVerticalFeedPresenterView
) : Function1<STRCart?, Unit> {
    override fun invoke(updatedCart: STRCart?) {
        presenterView.cart = updatedCart
    }
}
