/*
 * Routes a finished network response by its status. Story data goes straight to the processor as a
 * fresh, non-cache load. Product fallback data is decoded only while the product cache is still
 * empty. The decoded products are grouped by product group id, stored in the cache under its lock
 * and pushed into the current groups. The handler then either sends a data update notification or
 * reports an error.
 */
package com.fentavio.storyly.data.managers.processing

import com.fentavio.storyly.data.ProductFallbackData
import com.fentavio.storyly.data.managers.network.NetworkResponse
import com.fentavio.storyly.data.managers.product.STRProductItem
import com.fentavio.storyly.data.managers.product.STRProductVariant
import com.fentavio.storyly.log.StorylyLogger

internal class NetworkResponseHandler(private val processor: StoryDataProcessor) : (NetworkResponse) -> Unit {
    override operator fun invoke(networkResponse: NetworkResponse) {
        StorylyLogger.logDebug("Network response is ready for processing...")
        // Ordinal 1 carries story data, ordinal 2 carries product fallback data
        when (networkResponse.status.ordinal) {
            // isCacheLoad false marks this as network data; statuses with any other ordinal are
            // ignored.
            1 -> processor.processStorylyData(
                networkResponse.data,
                isCacheLoad = false
            )

            2 -> {
                val internalData = networkResponse.data
                StorylyLogger.logDebug("Starting to process product fallback data...")
                // An empty storylyId stops processing with an error and no update notification.
                if (processor.storylyInit.storylyId.isEmpty()) {
                    processor.reportError("Please set storylyId to a valid value. storylyId is ${processor.storylyInit.storylyId}")
                } else if (processor.productManager.productCache.get().isEmpty()) {
                    val fallbackJson: String? = internalData.data
                    val productFallbackData: ProductFallbackData? = if (fallbackJson != null) {
                        // A decode failure is printed and turned into null, which leads to the
                        // parse failure error below.
                        try {
                            processor.json.decodeFromString(ProductFallbackData.serializer(), fallbackJson)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else {
                        null
                    }
                    productFallbackData?.let { fallbackData ->
                        StorylyLogger.logDebug("Successfully parsed product fallback data, product count: ${fallbackData.products?.size}")
                        // Missing strings become empty, a missing price becomes 0f while
                        // salesPrice stays null, and missing variants become an empty list.
                        val productMap = fallbackData.products?.map { product ->
                            val variants = product.variants?.map { variant ->
                                STRProductVariant(variant.name ?: "", variant.value ?: "", variant.key ?: "").apply {
                                    order = variant.order
                                }
                            } ?: emptyList()
                            STRProductItem(
                                product.productId ?: "",
                                product.productGroupId ?: "",
                                product.title ?: "",
                                product.url ?: "",
                                product.description,
                                product.price?.toFloat() ?: 0f,
                                product.salesPrice?.toFloat(),
                                product.currency ?: "",
                                product.imageUrls,
                                variants
                            ).apply {
                                accountId = product.accountId
                                availability = product.availability
                                id = product.id
                            }
                        }?.groupBy { it.productGroupId }
                        // groupBy keys items by productGroupId, so products a and b in g1 and c in
                        // g2 give g1 to [a, b] and g2 to [c]; a null product list leaves the cache
                        // unchanged.
                        if (productMap != null) {
                            val productCache = processor.productManager.productCache
                            // Locks on the cache object so writers synchronizing on it do not
                            // interleave with this replacement.
                            synchronized(productCache) {
                                productCache.value = productMap
                            }
                        }
                        // Runs even when the product list was null, refreshing products for the
                        // current groups.
                        processor.productManager.updateProducts(processor.groupItemsHolder.value?.groups)
                    }
                    // Any parsed object counts as success, even one without products.
                    if (productFallbackData == null) {
                        processor.reportError("Storyly product data parse failed")
                    } else {
                        processor.notifyDataUpdate()
                    }
                } else {
                    processor.notifyDataUpdate()
                }
            }
        }
    }
}
