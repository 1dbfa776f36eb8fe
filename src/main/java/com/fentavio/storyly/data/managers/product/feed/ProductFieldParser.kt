/*
 * Scans a story's JSON text for product placeholders and groups the recognised fields by
 * placeholder name. parseFields finds each @{p_...} occurrence and keys it by the name in regex
 * group 2. It then hands the full field name in group 1 to parseField, which picks a ProductField
 * type by matching the whole name against one pattern per suffix.
 */
package com.fentavio.storyly.data.managers.product.feed

import org.json.JSONObject

internal class ProductFieldParser {

    /**
     * Example: @{p_a_title} gives group 1 p_a_title and group 2 a.
     */
    val placeholderRegex = """@\{(p_([:alnum:]+).+?)\}""".toRegex()

    val titleRegex = """p_[:alnum:]+_title""".toRegex()
    val imageRegex = """p_[:alnum:]+_image_(\d+)""".toRegex()
    val ctaRegex = """p_[:alnum:]+_cta""".toRegex()
    val descRegex = """p_[:alnum:]+_desc""".toRegex()
    val priceRegex = """p_[:alnum:]+_price""".toRegex()
    val salesPriceRegex = """p_[:alnum:]+_s_price""".toRegex()
    val discountRegex = """p_[:alnum:]+_discount""".toRegex()
    val ctaTextRegex = """p_[:alnum:]+_cta_text""".toRegex()
    val productsRegex = """p_[:alnum:]+_products""".toRegex()
    val productGroupIdRegex = """p_[:alnum:]+_pgid""".toRegex()
    val productIdRegex = """p_[:alnum:]+_pid""".toRegex()


    fun parseFields(story: JSONObject): Map<String, List<ProductField>> {
        // Any exception, such as an image index too large for toInt, discards all results and
        // returns an empty map.
        try {
            // A linked map keeps names in order of first appearance. A name whose fields are all
            // unrecognised still gets an empty list, and a repeated field is added once per
            // occurrence.
            val placeholders: MutableMap<String, MutableList<ProductField>> = linkedMapOf()

            placeholderRegex
                .findAll(story.toString(), startIndex = 0)
                .forEach { match ->
                    val pName = match.groupValues[2]
                    if (!placeholders.containsKey(pName)) {
                        placeholders[pName] = mutableListOf()
                    }
                    parseField(match.groupValues[1])?.let { placeholders[pName]?.add(it) }
                }

            return placeholders
        } catch (_: Exception) {
            return mapOf()
        }
    }

    fun parseField(field: String): ProductField? {
        return when {
            titleRegex.matches(field) -> ProductField(field, ProductFieldType.Title)
            imageRegex.matches(field) -> {
                val imageIndex = imageRegex.matchEntire(field)?.groupValues?.get(1)?.toInt() ?: return null
                ImageProductField(field, imageIndex)
            }
            ctaRegex.matches(field) -> ProductField(field, ProductFieldType.CTA)
            descRegex.matches(field) -> ProductField(field, ProductFieldType.Description)
            priceRegex.matches(field) -> ProductField(field, ProductFieldType.Price)
            salesPriceRegex.matches(field) -> ProductField(field, ProductFieldType.SalesPrice)
            discountRegex.matches(field) -> ProductField(field, ProductFieldType.Discount)
            ctaTextRegex.matches(field) -> ProductField(field, ProductFieldType.CTAText)
            // Products fields always get a minimum of 1 and a maximum of 5 products.
            productsRegex.matches(field) -> ProductsField(
                field,
                1,
                5
            )
            productIdRegex.matches(field) -> ProductField(field, ProductFieldType.ProductID)
            productGroupIdRegex.matches(field) -> ProductField(field, ProductFieldType.ProductGroupID)
            else -> null
        }
    }
}
