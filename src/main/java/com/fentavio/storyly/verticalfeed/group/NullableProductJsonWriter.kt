/*
 * Appends one JSON object for a product that may be absent, serialized with the group's configured
 * language and country.
 */
package com.fentavio.storyly.verticalfeed.group

import com.fentavio.storyly.data.managers.product.STRProductItem
import kotlin.Unit
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonObjectBuilder

/**
 * Writes an optional product item into a JSON array with localization applied.
 */
internal class NullableProductJsonWriter(
    private val product: STRProductItem?,
    private val group: VerticalFeedGroupView2
) : (JsonArrayBuilder) -> Unit {
    override fun invoke(builder: JsonArrayBuilder) {
        builder.add(
            JsonObjectBuilder().apply {
                // A null product still leaves an empty object in the array, so each call adds one
                // element.
                product?.serialize(
                    this,
                    group.config.language,
                    group.config.country
                )
            }.build()
        )
    }
}
