/*
 * Immutable value for one vertical feed item; every field except uniqueId, index, title and seen
 * is nullable, and its components arrive as VerticalFeedItemComponent subtypes.
 */
package com.fentavio.storyly.verticalfeed

import androidx.annotation.Keep

import com.fentavio.storyly.data.managers.product.STRProductItem

@Keep
data class VerticalFeedItem(
    val uniqueId: String,
    val index: Int,
    val title: String,
    val name: String?,
    val seen: Boolean,
    val currentTime: Long?,
    val previewUrl: String?,
    val verticalFeedItemComponentList: List<VerticalFeedItemComponent>?,
    val actionUrl: String?,
    val actionProducts: List<STRProductItem>?,
)
