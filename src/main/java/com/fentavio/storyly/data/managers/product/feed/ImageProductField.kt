/*
 * Marks an image field of a product placeholder with the one-based index of the product image it
 * shows.
 */
package com.fentavio.storyly.data.managers.product.feed

internal class ImageProductField(val field: String, val imageIndex: Int): ProductField(field, ProductFieldType.Image) {
    override fun getFieldName(): String = field

    /**
     * Equality and hash cover the field name and the image index, so the same name with another
     * index counts as a different field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageProductField) return false

        if (field != other.field) return false
        if (imageIndex != other.imageIndex) return false

        return true
    }

    override fun hashCode(): Int {
        var result = field.hashCode()
        result = 31 * result + imageIndex
        return result
    }

    override fun toString(): String {
        return "ImageProductField(field=$field, id=$imageIndex)"
    }


}
