/*
 * Button component whose base type is fixed to ButtonAction; its actionUrl and its products list
 * are both optional and may be null.
 */
package com.fentavio.storyly.verticalfeed

import androidx.annotation.Keep

import com.fentavio.storyly.data.managers.product.STRProductItem

@Keep
data class VerticalFeedItemButtonComponent(
    override val id: String,
    val text: String,
    val actionUrl: String?,
    val products: List<STRProductItem>?,
) : VerticalFeedItemComponent(id = id, type = VerticalFeedItemComponentType.ButtonAction)
