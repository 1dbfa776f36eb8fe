/*
 * Swipe action story component that passes its id to StoryComponent with type SwipeAction, and
 * holds required text plus an optional action URL and products.
 */
package com.fentavio.storyly

import androidx.annotation.Keep
import com.fentavio.storyly.data.managers.product.STRProductItem

@Keep
data class StorySwipeComponent(
    override val id: String,
    val text: String,
    val actionUrl: String?,
    val products: List<STRProductItem>?
) : StoryComponent(
    id = id,
    type = StoryComponentType.SwipeAction
)
