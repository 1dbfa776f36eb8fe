/*
 * Describes a product card in a feed item with optional text, an optional action URL and an
 * optional product list.
 */
package com.fentavio.storyly.verticalfeed

import androidx.annotation.Keep
import com.fentavio.storyly.data.managers.product.STRProductItem

/**
 * The base class always receives the ProductCard type alongside the id.
 */
@Keep
data class VerticalFeedItemProductCardComponent(
    override val id: String,
    val text: String?,
    val actionUrl: String?,
    val products: List<STRProductItem>?
) : VerticalFeedItemComponent(id, VerticalFeedItemComponentType.ProductCard)
