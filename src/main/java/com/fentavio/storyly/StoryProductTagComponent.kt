/*
 * Product tag story component that passes its id to StoryComponent with type ProductTag, and holds
 * an optional action URL and products.
 */
package com.fentavio.storyly

import androidx.annotation.Keep
import com.fentavio.storyly.data.managers.product.STRProductItem

@Keep
data class StoryProductTagComponent(
    override val id: String,
    val actionUrl: String?,
    val products: List<STRProductItem>?
) : StoryComponent(
    id = id,
    type = StoryComponentType.ProductTag
)
