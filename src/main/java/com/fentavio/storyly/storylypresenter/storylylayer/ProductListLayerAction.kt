/*
 * Callable with no arguments that reports a product-list layer to the presenter as loaded.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList.ProductListLayer

internal class ProductListLayerAction(
    val presenter: LayerManager,
    val productItem: ProductListLayer
) : () -> Unit {
    override fun invoke() {
        // Unlike the show and hide actions, no data-map flag is passed here.
        presenter.notifyLayerLoaded(productItem)
    }
}
