/*
 * Appends exactly one JSON object to an array builder, built from a product list using the group's
 * configured language and country.
 */
package com.fentavio.storyly.verticalfeed.group

import com.fentavio.storyly.data.managers.product.STRProductItem
import kotlin.Unit
import kotlin.collections.firstOrNull
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonObjectBuilder

/**
 * Writes the first product to serialized JSON or an empty object when none exist.
 */
internal class ProductListJsonWriter(
    private val products: List<STRProductItem>?,
    private val group: VerticalFeedGroupView2
) : (JsonArrayBuilder) -> Unit {
    override fun invoke(builder: JsonArrayBuilder) {
        val productStr = JsonObjectBuilder().apply {
            // Only the first product is used, so three products yield one object for the first. A
            // null or empty list leaves the object empty.
            products
                ?.firstOrNull()
                ?.serialize(
                    this,
                    group.config.language,
                    group.config.country
                )
        }.build()
        // The object is added even when empty.
        builder.add(productStr)
    }
}
