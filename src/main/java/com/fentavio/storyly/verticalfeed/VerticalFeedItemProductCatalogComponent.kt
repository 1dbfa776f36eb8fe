/*
 * Describes a product catalog in a feed item with an optional list of action URLs and optional
 * products.
 */
package com.fentavio.storyly.verticalfeed

import androidx.annotation.Keep
import com.fentavio.storyly.data.managers.product.STRProductItem

/**
 * The type passed to the base class is always ProductCatalog.
 */
@Keep
data class VerticalFeedItemProductCatalogComponent(
    override val id: String,
    val actionUrlList: List<String>?,
    val products: List<STRProductItem>?
) : VerticalFeedItemComponent(id, VerticalFeedItemComponentType.ProductCatalog)
