/*
 * Starts a cart item update: the list enters Loading, and the sheet's update hook gets the item,
 * the action and two handlers that later restore Default.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import com.fentavio.storyly.data.managers.product.STRCartItem
import com.fentavio.storyly.storylypresenter.cart.list.CartList

internal class CartItemUpdater(
    private val sheet: CartSheet,
    private val cartList: CartList,
) : (STRCartItem, Int, () -> Unit) -> Unit {

    override fun invoke(cartItem: STRCartItem, action: Int, onComplete: () -> Unit) {
        sheet.cartList.state = CartSheetState.Loading
        val cartUpdateHandler = CartUpdateHandler(cartList, sheet, onComplete)
        val cartEventHandler = CartEventHandler(cartList, sheet, onComplete)
        // With no hook set, nothing is called and the list stays in Loading.
        sheet.onUpdateCart?.invoke(
            cartItem,
            action,
            cartUpdateHandler,
            cartEventHandler
        )
    }
}
