/*
 * Base placeholder field: a raw field name together with its type.
 */
package com.fentavio.storyly.data.managers.product.feed

internal open class ProductField(private val field: String, val type: ProductFieldType) {
    open fun getFieldName(): String = field
}
