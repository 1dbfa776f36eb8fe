/*
 * Stores each cart state it receives on the reels dialog's cart property, replacing the previous
 * value.
 */
package com.fentavio.storyly.verticalfeed.core

import com.fentavio.storyly.data.managers.product.STRCart
import com.fentavio.storyly.verticalfeed.ReelsDialog

internal class CartUpdater(private val reelsDialog: ReelsDialog) : (STRCart) -> Unit {
    override fun invoke(cartState: STRCart) {
        reelsDialog.cart = cartState
    }
}
