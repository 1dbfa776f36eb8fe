/*
 * Routes a layer item by its product group's CTA type, either to the group's action handler or to
 * its product sheet.
 */
package com.fentavio.storyly.verticalfeed.group

import com.fentavio.storyly.data.CTA
import com.fentavio.storyly.data.ProductGroup2
import com.fentavio.storyly.data.StorylyLayerItem

internal class LayerItemHandler(
    private val group: VerticalFeedGroupView2
) : ((StorylyLayerItem, String?, List<ProductGroup2>?) -> Unit) {

    override fun invoke(
        layerItem: StorylyLayerItem,
        url: String?,
        productGroups: List<ProductGroup2>?
    ) {
        when (layerItem.productGroup?.ctaType) {
            // A null CTA type, whether from a missing productGroup or a missing ctaType, is
            // handled like a link.
            null,
            CTA.Link -> {
                group.handleAction(layerItem, url, productGroups)
            }

            CTA.Product -> {
                group.openProductSheet(layerItem, productGroups)
            }
        }
    }
}
