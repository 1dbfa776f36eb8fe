/*
 * Holds the settings of a story's product layer: grouped product lists, plus the text, colors,
 * icons and visibility flags for a purchase bottom sheet and a success screen. The companion
 * object decodes it from a JSON object. It reads the "products" array through STRProductData and
 * fills every other setting from a short key, using a fixed fallback when the key gives no value.
 * Decoding returns null rather than an item when there are no products. After decoding,
 * sortProducts can replace each group's list in the mutable map, and the two getters read whatever
 * lists are current.
 */
package com.fentavio.storyly.data

import com.fentavio.storyly.R
import com.fentavio.storyly.data.managers.product.STRProductItem
import com.fentavio.storyly.util.serialization.asJsonArray
import com.fentavio.storyly.util.serialization.asJsonObject
import com.fentavio.storyly.util.serialization.asJsonPrimitive
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/**
 * The companion object is the serializer named here, so decoding this type runs its hand-written
 * deserialize.
 */
@Serializable(with = StorylyProductLayerItem.StorylyProductLayerSerializer::class)
internal data class StorylyProductLayerItem(
    val products: MutableMap<ProductGroup, List<STRProductItem>>,
    val ctaType: CtaType,
    val bottomSheetPurchaseButtonText: String,
    val bottomSheetPurchaseButtonBgColor: ColorValue,
    val bottomSheetPurchaseButtonTextColor: ColorValue,
    val isBottomSheetPurchaseButtonIconVisible: Boolean,
    val bottomSheetPurchaseButtonIcon: String,
    val isBottomSheetQuantityVisible: Boolean,
    val isBottomSheetDescriptionVisible: Boolean,
    val isBottomSheetSalesPriceVisible: Boolean,
    val isBottomSheetPriceVisible: Boolean,
    val bottomSheetMaxVariantCount: Int,
    val bottomSheetDescriptionTitle: String,
    val successButtonCartText: String,
    val successButtonBackText: String,
    val successMessage: String,
    val isSuccessIconVisible: Boolean,
    val successCartButtonBgColor: ColorValue,
    val successCartButtonTextColor: ColorValue,
    val isSuccessCartButtonIconVisible: Boolean,
    val successCartButtonIcon: String,
    val successBackButtonTextColor: ColorValue,
    val successBackButtonBgColor: ColorValue,
    val checkoutButtonText: String,
    val totalText: String
) {
    // Replaces each group's list with the given items, moving the group's own product to the front
    fun sortProducts(items: Map<String, List<STRProductItem>?>) {
        // Only groups already in the map are touched. A group whose group_id is missing from
        // items, or maps to null, keeps its current list, and keys in items that match no group
        // are ignored.
        products.keys.forEach { group ->
            items[group.group_id]?.toMutableList()?.let {
                // Products are matched on productId against the group's product_id. For example,
                // [A, B, C] with product_id B gives index 1.
                val index = it.indexOfFirst { item -> item.productId == group.product_id }
                if (index != -1) {
                    // Removing and reinserting at 0 keeps the others in order, so [A, B, C]
                    // becomes [B, A, C]. With no match, the list is stored as given.
                    it.add(0, it.removeAt(index))
                }
                // The stored list is the copy made by toMutableList, so reordering never changes
                // the caller's list in items.
                products[group] = it
            }
        }
    }

    fun getNonEmptyProductLists(): List<List<STRProductItem>> {
        // Keeps the map's iteration order and drops groups whose list is empty. An empty map or
        // all-empty lists give an empty result.
        return products.map { it.value }.filterNotNull().toList().filter { it.isNotEmpty() }
    }

    fun getFirstNonEmptyProductList(): List<STRProductItem>? {
        // Returns null when the map has no entries or every list is empty.
        return products.values.firstOrNull { it.isNotEmpty() }
    }

    /**
     * Any other string, including the "bag" default set in deserialize, maps to the shopping bag
     * drawable.
     */
    fun getProductIconRes(icon: String): Int = when (icon) {
        "purse" -> R.drawable.st_product_icon_purse_icon
        "cart" -> R.drawable.st_product_icon_shopping_cart
        else -> R.drawable.st_product_icon_shopping_bag
    }

    companion object StorylyProductLayerSerializer : KSerializer<StorylyProductLayerItem?> {

        /**
         * Although declared as a string primitive, deserialize reads a whole JSON element through
         * JsonDecoder.
         */
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("StorylyProductLayer", PrimitiveKind.STRING)

        override fun deserialize(decoder: Decoder): StorylyProductLayerItem? {
            // A decoder that is not a JsonDecoder fails the cast, which becomes an exception
            // rather than a null result.
            val jsonDecoder = runCatching { decoder as JsonDecoder }.getOrNull()
                ?: throw Exception("StorylyProductLayer Deserialize Exception: No JsonDecoder found")

            // The top-level element must be a JSON object, otherwise decoding throws.
            val jsonObject = jsonDecoder.decodeJsonElement().asJsonObject
                ?: throw Exception("StorylyProductLayer Deserialize Exception: No jsonObject found")

            val jsonProductGroups = jsonObject["products"]
            val productGroupList =
                jsonProductGroups?.asJsonArray?.let { jsonDecoder.json.decodeFromJsonElement(STRProductData, it) }
            // A missing "products" key, or a value that yields no STRProductData, produces a null
            // item instead of an exception.
            if (jsonProductGroups == null || productGroupList == null) {
                return null
            }

            val products = productGroupList.products
            // A null or empty group map also yields null, so a returned item always has at least
            // one group.
            if (products.isNullOrEmpty()) {
                return null
            }

            // Each visibility flag compares with != false, so only an explicit false hides an
            // element. A missing key, or a value booleanOrNull cannot read, yields true. Texts,
            // icons and max_v fall back to fixed defaults; for example, a missing max_v gives 4.
            return StorylyProductLayerItem(
                products = products.toMutableMap(),
                ctaType =
                jsonObject["cta_t"]?.asJsonPrimitive?.let {
                    // The CTA type defaults to Sheet when cta_t is absent.
                    jsonDecoder.json.decodeFromJsonElement(CtaType.serializer, it)
                } ?: CtaType.Sheet,
                bottomSheetPurchaseButtonText =
                jsonObject["p_b_text"]?.asJsonPrimitive?.contentOrNull ?: "Add to Cart",
                bottomSheetPurchaseButtonBgColor =
                jsonObject["p_b_bg_color"]?.asJsonPrimitive?.let {
                    // Colors are decoded with ColorValue's own serializer. The cart and back
                    // buttons follow the same pattern below.
                    jsonDecoder.json.decodeFromJsonElement(ColorValue, it)
                } ?: ColorValue(-16777216),
                bottomSheetPurchaseButtonTextColor =
                jsonObject["p_b_text_color"]?.asJsonPrimitive?.let {
                    jsonDecoder.json.decodeFromJsonElement(ColorValue, it)
                } ?: ColorValue(-1),
                isBottomSheetPurchaseButtonIconVisible =
                jsonObject["p_b_icon_v"]?.asJsonPrimitive?.booleanOrNull != false,
                bottomSheetPurchaseButtonIcon =
                jsonObject["p_b_icon"]?.asJsonPrimitive?.contentOrNull ?: "bag",
                isBottomSheetQuantityVisible = jsonObject["p_q_v"]?.asJsonPrimitive?.booleanOrNull != false,
                isBottomSheetDescriptionVisible = jsonObject["p_d_v"]?.asJsonPrimitive?.booleanOrNull != false,
                isBottomSheetSalesPriceVisible = jsonObject["p_sp_v"]?.asJsonPrimitive?.booleanOrNull != false,
                isBottomSheetPriceVisible = jsonObject["p_p_v"]?.asJsonPrimitive?.booleanOrNull != false,
                bottomSheetMaxVariantCount = jsonObject["max_v"]?.asJsonPrimitive?.intOrNull ?: 4,
                bottomSheetDescriptionTitle = jsonObject["p_d_title"]?.asJsonPrimitive?.contentOrNull ?: "description",
                successButtonCartText =
                jsonObject["s_b_cart_text"]?.asJsonPrimitive?.contentOrNull ?: "Go to Cart",
                successButtonBackText =
                jsonObject["s_b_back_text"]?.asJsonPrimitive?.contentOrNull ?: "Continue with Stories",
                successMessage =
                jsonObject["s_message"]?.asJsonPrimitive?.contentOrNull ?: "Added to your Cart successfully",
                isSuccessIconVisible = jsonObject["s_icon_v"]?.asJsonPrimitive?.booleanOrNull != false,
                successCartButtonBgColor =
                jsonObject["s_b_cart_bg_color"]?.asJsonPrimitive?.let {
                    jsonDecoder.json.decodeFromJsonElement(ColorValue, it)
                } ?: ColorValue(-16777216),
                successCartButtonTextColor =
                jsonObject["s_b_cart_text_color"]?.asJsonPrimitive?.let {
                    jsonDecoder.json.decodeFromJsonElement(ColorValue, it)
                } ?: ColorValue(-1),
                isSuccessCartButtonIconVisible =
                jsonObject["s_b_cart_icon_v"]?.asJsonPrimitive?.booleanOrNull != false,
                successCartButtonIcon =
                jsonObject["s_b_cart_icon"]?.asJsonPrimitive?.contentOrNull ?: "bag",
                successBackButtonTextColor =
                jsonObject["s_b_back_text_color"]?.asJsonPrimitive?.let {
                    jsonDecoder.json.decodeFromJsonElement(ColorValue, it)
                } ?: ColorValue(-16777216),
                successBackButtonBgColor =
                jsonObject["s_b_back_bg_color"]?.asJsonPrimitive?.let {
                    jsonDecoder.json.decodeFromJsonElement(ColorValue, it)
                } ?: ColorValue(-1),
                checkoutButtonText =
                jsonObject["checkout_b_text"]?.asJsonPrimitive?.contentOrNull ?: "Go to Checkout",
                totalText = jsonObject["t_text"]?.asJsonPrimitive?.contentOrNull ?: "Total"
            )
        }

        /**
         * Encoding emits nothing for this value, so only decoding produces data.
         */
        override fun serialize(encoder: Encoder, value: StorylyProductLayerItem?) {
            /* nothing */
        }
    }
}
