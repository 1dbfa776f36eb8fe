/*
 * Appends one JSON object for a non-null product to an array builder. It is serialized with the
 * language and country read from the group's config at invocation time.
 */
package com.fentavio.storyly.verticalfeed.group

import com.fentavio.storyly.data.managers.product.STRProductItem
import kotlin.Unit
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonObjectBuilder

/**
 * Writes a product item into a JSON array with localization applied.
 */
internal class ProductJsonWriter(
    private val product: STRProductItem,
    private val group: VerticalFeedGroupView2
) : (JsonArrayBuilder) -> Unit {
    override fun invoke(builder: JsonArrayBuilder) {
        builder.add(
            JsonObjectBuilder().apply {
                // No quantity is passed here, unlike the cart item writer.
                product.serialize(
                    this,
                    group.config.language,
                    group.config.country
                )
            }.build()
        )
    }
}
