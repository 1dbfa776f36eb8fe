/*
 * Adapts the presenter view's onVerticalFeedProductEvent to a five-argument function type for
 * product events, forwarding the event, two optional callbacks, the cart and the cart item
 * unchanged.
 */
package com.fentavio.storyly.verticalfeed

import com.fentavio.storyly.analytics.StorylyEvent
import com.fentavio.storyly.data.managers.product.STRCart
import com.fentavio.storyly.data.managers.product.STRCartItem

@Suppress("ConvertLambdaToReference")
internal class OnVerticalFeedProductEventReference(
    private val receiver: StorylyVerticalFeedPresenterView
) : Function5<com.fentavio.storyly.analytics.StorylyEvent, Function1<@ParameterName(name = "cartData") String?, Unit>?, Function1<@ParameterName(name = "cartTotalAmount") Float, Unit>?, STRCart?, STRCartItem?, Unit> {
    /**
     * The names function1 and function2 replace the type's cartData and cartTotalAmount labels;
     * only position matters, so the text callback comes first.
     */
    override fun invoke(
        storylyEvent: com.fentavio.storyly.analytics.StorylyEvent,
        function1: Function1<String?, Unit>?,
        function2: Function1<Float, Unit>?,
        cart: STRCart?,
        cartItem: STRCartItem?
    ) {
        receiver.onVerticalFeedProductEvent(storylyEvent, function1, function2, cart, cartItem)
    }
}
