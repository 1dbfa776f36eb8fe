/*
 * Appends one JSON object for a product to a JSON array under construction. The product serializes
 * itself into that object, using the group's configured language and country and the index given
 * at construction.
 */
package com.fentavio.storyly.verticalfeed.group

import com.fentavio.storyly.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.addJsonObject

internal class ProductJsonArrayBuilderLambda(
    private val product: STRProductItem,
    private val group: VerticalFeedGroupView2,
    private val index: Int
) : (JsonArrayBuilder) -> Unit {
    override fun invoke(productBuilder: JsonArrayBuilder) {
        productBuilder.addJsonObject {
            // Here this is the object builder that addJsonObject opens.
            product.serialize(
                builder = this,
                language =
                group.config.language,
                country =
                group.config.country,
                index = index
            )
        }
    }
}
