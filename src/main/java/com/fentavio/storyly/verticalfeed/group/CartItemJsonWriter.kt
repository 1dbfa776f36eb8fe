/*
 * Appends one JSON object for a cart item to an array builder. The item's product is serialized
 * with the group's configured language and country, plus the cart quantity.
 */
package com.fentavio.storyly.verticalfeed.group

import com.fentavio.storyly.data.managers.product.STRCartItem
import kotlin.Unit
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonObjectBuilder

/**
 * Writes a cart item into a JSON array with localization applied.
 */
internal class CartItemJsonWriter(
    private val cartItem: STRCartItem?,
    private val group: VerticalFeedGroupView2
) : (JsonArrayBuilder) -> Unit {
    override fun invoke(builder: JsonArrayBuilder) {
        builder.add(
            JsonObjectBuilder().apply {
                // A null cart item or a null product still adds an object, just an empty one, so
                // each call adds exactly one element.
                cartItem?.let {
                    it.item?.serialize(
                        this,
                        group.config.language,
                        group.config.country,
                        it.quantity
                    )
                }
            }.build()
        )
    }
}
