/*
 * On the UI thread, applies a changed cart: restores the Default state, runs the callback, loads
 * the cart into the list and animates its items.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import com.fentavio.storyly.data.managers.product.STRCart
import com.fentavio.storyly.storylypresenter.cart.list.CartList

internal class CartUpdateHandler(
    private val cartList: CartList,
    private val sheet: CartSheet,
    private val onComplete: () -> Unit,
) : (STRCart?) -> Unit {

    fun onCartChanged(cart: STRCart?) {
        cartList.post {
            // Only a cart whose item list is present and empty resets the sheet mode; a null cart
            // or null items skips this.
            if (cart?.items?.isEmpty() == true) {
                sheet.changeMode(CartSheetMode.Default)
            }

            sheet.cartList.state = CartSheetState.Default
            onComplete()
            sheet.cartList.updateCart(cart)
            cart?.items?.let { sheet.runWithTransition(CartItemsUpdate(sheet, it)) }
        }
    }

    override fun invoke(cart: STRCart?) { onCartChanged(cart) }
}
