/*
 * Describes a product tag in a feed item with one optional action URL and optional products.
 */
package com.fentavio.storyly.verticalfeed

import androidx.annotation.Keep
import com.fentavio.storyly.data.managers.product.STRProductItem

/**
 * The base class always gets the ProductTag type, whatever the fields hold.
 */
@Keep
data class VerticalFeedItemProductTagComponent(
    override val id: String,
    val actionUrl: String?,
    val products: List<STRProductItem>?
) : VerticalFeedItemComponent(id, VerticalFeedItemComponentType.ProductTag)
