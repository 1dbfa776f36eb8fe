/*
 * Supplies a default dispatch that fills in a missing action and product list from the layer item
 * before it calls onUserActionClicked.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import com.fentavio.storyly.data.ImageContent
import com.fentavio.storyly.data.LinkContent
import com.fentavio.storyly.data.ProductContent
import com.fentavio.storyly.data.StorylyLayerItem
import com.fentavio.storyly.data.TextContent
import com.fentavio.storyly.data.VideoContent
import com.fentavio.storyly.data.managers.product.STRProductItem

internal interface UserActionListener {
    val onUserActionClicked: (layerItem: StorylyLayerItem, action: String?, products: List<STRProductItem>?) -> Unit

    fun dispatchUserAction(
        layerItem: StorylyLayerItem,
        action: String? = null,
        products: List<STRProductItem>? = null
    ) {
        // An explicit action takes precedence. Otherwise image, video, product and link content
        // give their url, text content gives its text, and any other content gives null. Products
        // fall back to the item's product group, so a call with only a link item forwards that
        // link's url.
        onUserActionClicked(
            layerItem,
            action ?: when (val content = layerItem.content) {
                is ImageContent -> content.url
                is VideoContent -> content.url
                is ProductContent -> content.url
                is LinkContent -> content.url
                is TextContent -> content.text
                else -> null
            },
            products ?: layerItem.productGroup?.products
        )
    }
}
