/*
 * Turns a cart event result into sheet UI: on the UI thread it clears the loading state, runs the
 * completion callback, scrolls to the top and shows the result message.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import android.view.View
import com.fentavio.storyly.data.managers.product.STRCartEventResult
import com.fentavio.storyly.storylypresenter.cart.list.CartList

internal class CartEventHandler(
    private val cartList: CartList,
    private val sheet: CartSheet,
    private val onComplete: () -> Unit,
) : (STRCartEventResult) -> Unit {

    fun onResult(result: STRCartEventResult) {
        cartList.post {
            sheet.cartList.state = CartSheetState.Default
            onComplete()
            sheet.nestedScrollView.fullScroll(View.FOCUS_UP)
            sheet.cartEventMessage.text = result.message
            // The transition runs only when the message container is hidden; if it is already
            // visible, only the text changes.
            if (sheet.cartEventContainer.visibility != View.VISIBLE) {
                sheet.runWithTransition {
                    sheet.cartEventContainer.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun invoke(result: STRCartEventResult) = onResult(result)
}
