/*
 * Binds one product list layer to a callback that, when run, reports it to the feed layer's
 * onLayerLoaded.
 */
package com.fentavio.storyly.verticalfeed.layer

import com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList.ProductListLayer

internal class ProductListLoader(
    val layer: VerticalFeedLayerView,
    val productList: ProductListLayer,
) : () -> Unit {
    override fun invoke() {
        layer.onLayerLoaded(productList)
    }
}
