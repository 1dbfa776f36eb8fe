/*
 * Fills story templates with products and returns the filled stories as JSON. Each template's JSON
 * is turned into a string and filled in two passes. First, every placeholder except products-only
 * ones takes one distinct product, with each field replaced by transform. Then each products-only
 * field gets a JSON array of unused products that have images. A template is kept only if all its
 * placeholders were filled, and its products are then removed from the caller's list, so later
 * templates draw from what is left.
 */
package com.fentavio.storyly.data.managers.product.feed

import com.fentavio.storyly.config.StorylyProductConfig
import com.fentavio.storyly.data.managers.product.STRProductItem
import com.fentavio.storyly.util.ItemUtils
import org.json.JSONObject


internal class ProductFeedGenerator(
    val productConfig: StorylyProductConfig
) {

    fun generateProductFeeds(
        storyTemplateList: List<ProductFeedTemplate>,
        productList: MutableList<STRProductItem>
    ): List<JSONObject> {
        val outList = mutableListOf<JSONObject>()
        storyTemplateList.forEach { pTemplate ->

            val usedProducts = mutableSetOf<String>()
            var story: String? = pTemplate.storyJSON.toString()

            // Records each products-only field seen in the first pass, set to false until the
            // second pass fills it. Keys are compared with ProductsField.equals, so equal fields
            // share one entry.
            val matchedPlaceholderMap: MutableMap<ProductsField, Boolean> = mutableMapOf()

            pTemplate.placeholders.forEach { placeholder ->
                loop@ for (product in productList) {
                    // Skips a product already used by this template, or one that failed this
                    // placeholder before, in this call or an earlier one, because
                    // nonMatchingProducts lives on the placeholder.
                    if (usedProducts.contains(product.productId) || placeholder.nonMatchingProducts.contains(product.productId)) {
                        continue
                    }
                    // Added before the fields are tried so that a product rejected through
                    // continue@loop stays marked as non-matching; it is removed again only on
                    // success.
                    placeholder.nonMatchingProducts.add(product.productId)

                    var storyWithProductItem: String = story ?: break

                    for (field in placeholder.fields) {
                        // A null from transform means this product lacks a value the field needs,
                        // so the partly filled string is dropped and the next product is tried.
                        storyWithProductItem = storyWithProductItem.transform(product, placeholder, field, matchedPlaceholderMap) ?: continue@loop
                    }

                    placeholder.nonMatchingProducts.remove(product.productId)
                    story = storyWithProductItem
                    usedProducts.add(product.productId)
                    // one product per placeholder
                    break
                }
            }

            // Checks that every placeholder that is not products-only took its own product.
            // Example: three placeholders, one of them products-only, give 3 - 1 = 2, so exactly
            // two products must be used. Otherwise the template is skipped and productList is left
            // unchanged.
            if ((pTemplate.placeholders.size - matchedPlaceholderMap.size) == usedProducts.size) {

                matchedPlaceholderMap.keys.toList().forEach { pField ->
                    val strProducts = mutableListOf<String>()
                    val usedProductTmp = mutableSetOf<String>()

                    // Candidates are unused products with at least one image URL, taken in list
                    // order.
                    productList.forEachIndexed { i, product ->
                        if (!usedProducts.contains(product.productId) &&
                            !product.imageUrls.isNullOrEmpty()
                        ) {
                            strProducts.add(buildProduct(product))
                            usedProductTmp.add(product.productId)

                            // Reaching the maximum fills the field at once and ends the scan.
                            // return@forEach leaves the lambda of the key loop and moves on to the
                            // next field, not the next template.
                            if (usedProductTmp.size == pField.maxProductCount) {
                                // The search string includes the surrounding quotes, so the JSON
                                // string value is replaced by an array.
                                story = story!!.replace(
                                    """"@{${pField.getFieldName()}}"""",
                                    "[${strProducts.joinToString(",")}]"
                                )
                                matchedPlaceholderMap[pField] = true
                                usedProducts.addAll(usedProductTmp)
                                return@forEach
                            }

                        }

                        // Runs at the last product in the list, whether or not it is a candidate.
                        if (i == productList.size - 1) {
                            // At the end of the list, a shorter array is accepted if it meets the
                            // minimum. Example with minimum 1 and maximum 5: three candidates give
                            // an array of three, while none leaves the field false.
                            if (pField.minProductCount <= usedProductTmp.size) {
                                story = story!!.replace(
                                    """"@{${pField.getFieldName()}}"""",
                                    "[${strProducts.joinToString(",")}]"
                                )
                                matchedPlaceholderMap[pField] = true
                                usedProducts.addAll(usedProductTmp)
                            }
                            return@forEach
                        }
                    }
                }

                // Drops the template if any products-only field is still false.
                if (false in matchedPlaceholderMap.values) {
                    story = null
                }

                story?.let {
                    outList.add(JSONObject(story))
                    // Changes the caller's list, so later templates and later calls see only the
                    // remaining products. An empty list ends generation early.
                    productList.removeAll { it.productId in usedProducts }

                    if (productList.isEmpty()) {
                        return@generateProductFeeds outList
                    }
                }
            }
        }
        return outList
    }

    /**
     * The values are JSON-quoted, so a quote in an id cannot corrupt the output.
     */
    fun buildProduct(product: STRProductItem): String {
        return "{" +
                "\"product_group_id\":${JSONObject.quote(product.productGroupId)}" +
                ",\"product_id\":${JSONObject.quote(product.productId)}" +
                "}"
    }

    /**
     * Replaces every occurrence of @{name} in input with the escaped value. A null value returns
     * null, which transform passes on to reject the product.
     */
    private fun replace(input: String?, pFieldName: String, value: String?): String? {
        if (value == null) {
            return null
        }
        // JSONObject.quote escapes the value and wraps it in quotes. The quotes are cut off
        // because the placeholder already sits inside a JSON string.
        val escaped = JSONObject.quote(value).let { it.substring(1, it.length - 1) }
        return input?.replace("""@{$pFieldName}""", escaped)
    }

    /**
     * Fills one field of one product into the story string. Returns null when the product lacks
     * the needed value, so the caller moves on to the next product. Types not listed leave the
     * string unchanged.
     */
    private fun String.transform(
        product: STRProductItem,
        placeholder: ProductPlaceholder,
        field: ProductField,
        matchedPlaceholderMap: MutableMap<ProductsField, Boolean>
    ): String? {
        val out = when (field.type) {
            ProductFieldType.Title -> replace(
                this,
                field.getFieldName(),
                product.title
            )
            // Image placeholders are numbered from one, so image_1 reads index 0 of the product's
            // URL list.
            ProductFieldType.Image -> replace(
                this,
                field.getFieldName(),
                (field as? ImageProductField)?.let { imageField ->
                    product.imageUrls?.let { imageList ->
                        ItemUtils.getImageUrlAt(imageList, imageField.imageIndex - 1)
                    }
                }
            )
            ProductFieldType.CTA -> replace(
                this,
                field.getFieldName(),
                product.url
            )
            ProductFieldType.Description -> replace(
                this,
                field.getFieldName(),
                product.desc
            )
            ProductFieldType.Price -> replace(
                this,
                field.getFieldName(),
                when {
                    // If the placeholder also has a sales price field, Price shows the regular
                    // price. Otherwise it shows the formatted sales price, falling back to the
                    // regular price when that gives null. Without a priceFormatter both branches
                    // give null and the product is rejected.
                    placeholder.hasSalesPrice -> {
                        productConfig.priceFormatter?.format(
                            product.price,
                            product.currency
                        )
                    }
                    else -> {
                        productConfig.priceFormatter?.format(
                            product.salesPrice,
                            product.currency
                        ) ?: productConfig.priceFormatter?.format(
                            product.price,
                            product.currency
                        )
                    }
                }
            )
            ProductFieldType.SalesPrice -> replace(
                this,
                field.getFieldName(),
                product.salesPrice?.let { salesPrice ->
                    productConfig.priceFormatter?.format(
                        salesPrice,
                        product.currency
                    )
                }
            )
            // Only a sales price below the regular price gives a discount; otherwise the product
            // is rejected. Example: price 80 and sales price 59.9 give 20.1 / 80 = 0.25125, and
            // ceil(25.125) renders as 26%.
            ProductFieldType.Discount -> {
                product.salesPrice?.let { salesPrice ->
                    if (salesPrice < product.price) {
                        val discountRate: Float = (product.price - salesPrice) / product.price

                        val discountRate2Decimal = kotlin.math.ceil(discountRate * 100).toInt()
                        replace(
                            this,
                            field.getFieldName(),
                            "${discountRate2Decimal}%"
                        )
                    } else {
                        null
                    }
                }
            }
            ProductFieldType.CTAText -> replace(
                this,
                field.getFieldName(),
                product.ctaText
            )
            ProductFieldType.Products -> {
                // A Products field that is not a ProductsField rejects the product.
                val pField = field as? ProductsField ?: return null
                // Returning null here makes the first pass try every product and take none. The
                // removal keeps products-only placeholders from remembering those products as
                // non-matching.
                if (placeholder.productsOnly) {
                    // products-only placeholders are filled after all other placeholders
                    matchedPlaceholderMap[pField] = false
                    placeholder.nonMatchingProducts.remove(product.productId)
                    return null
                }

                // In a placeholder that mixes Products with other fields, the quoted placeholder
                // becomes a one-element array holding this product.
                this.replace(
                    """"@{${pField.getFieldName()}}"""",
                    "[${buildProduct(product)}]"
                )
            }
            ProductFieldType.ProductID -> {
                replace(
                    this,
                    field.getFieldName(),
                    product.productId
                )
            }
            ProductFieldType.ProductGroupID -> {
                replace(
                    this,
                    field.getFieldName(),
                    product.productGroupId
                )
            }

            else -> this
        }

        return out
    }
}
