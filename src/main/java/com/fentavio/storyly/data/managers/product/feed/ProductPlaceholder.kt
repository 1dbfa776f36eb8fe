/*
 * Holds one placeholder's fields and the ids of products that failed it. hasSalesPrice changes
 * Price output, and productsOnly defers filling to the second pass.
 */
package com.fentavio.storyly.data.managers.product.feed

internal data class ProductPlaceholder(
    val fields: List<ProductField>,
    val nonMatchingProducts: MutableSet<String>
) {
    val hasSalesPrice: Boolean by lazy { fields.any { it.type == ProductFieldType.SalesPrice } }
    val productsOnly: Boolean by lazy { fields.size == 1 && fields.all { it.type == ProductFieldType.Products } }
}
