/*
 * Holds products grouped by ProductGroup but serializes only the group keys, as a list. A round
 * trip therefore keeps which groups exist but never their items.
 */
package com.fentavio.storyly.data

import com.fentavio.storyly.data.managers.product.STRProductItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = STRProductData.Companion::class)
internal data class STRProductData(
    val products: Map<ProductGroup, List<STRProductItem>>?
) {

    companion object : KSerializer<STRProductData> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("STRProductData", PrimitiveKind.STRING)

        override fun deserialize(decoder: Decoder): STRProductData {
            // Duplicate groups in the decoded list collapse to a single map key, and key order
            // follows each group's first appearance in the list.
            val productGroups = decoder.decodeSerializableValue(ListSerializer(ProductGroupSerializer))
            // Only the product groups are encoded; each group starts with no items
            return STRProductData(
                products = productGroups.associateWith { emptyList<STRProductItem>() }.toMutableMap()
            )
        }

        /**
         * A null map is written as an empty list. For example, products = {A: [x, y]} writes [A],
         * which decodes back to {A: []}.
         */
        override fun serialize(encoder: Encoder, value: STRProductData) {
            encoder.encodeSerializableValue(ListSerializer(ProductGroupSerializer), value.products?.keys?.toList() ?: emptyList())
        }
    }
}
