/*
 * A Products field with the range of product counts its JSON array may hold.
 */
package com.fentavio.storyly.data.managers.product.feed

internal class ProductsField(val field: String, val minProductCount: Int, val maxProductCount: Int): ProductField(field, ProductFieldType.Products) {

    override fun getFieldName(): String = field

    /**
     * Equality and hash cover the name and both counts. The generator keys its products-only map
     * by this field, so equal fields share one entry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductsField) return false

        if (field != other.field) return false
        if (minProductCount != other.minProductCount) return false
        if (maxProductCount != other.maxProductCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = field.hashCode()
        result = 31 * result + minProductCount
        result = 31 * result + maxProductCount
        return result
    }

    override fun toString(): String {
        return "ProductsField(field=$field, minProductCount=$minProductCount, maxProductCount=$maxProductCount)"
    }


}
