/*
 * Pairs a story's JSON with the product placeholders to fill in it.
 */
package com.fentavio.storyly.data.managers.product.feed

import org.json.JSONObject

internal data class ProductFeedTemplate(
    val placeholders: List<ProductPlaceholder>,
    var storyJSON: JSONObject
)
