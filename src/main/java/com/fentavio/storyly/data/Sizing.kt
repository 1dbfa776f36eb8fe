/*
 * Converts the two sizing modes, fit and fill, to and from their lowercase serialized strings. The
 * companion object serves as the serializer for nullable Sizing fields.
 */
package com.fentavio.storyly.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = Sizing.Companion::class)
internal enum class Sizing(val wireName: String) {
    Fit("fit"),
    Fill("fill");

    companion object : KSerializer<Sizing?> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Sizing", PrimitiveKind.STRING)

        /**
         * An unrecognized string such as "stretch" or "Fit" decodes to null rather than failing,
         * so the result must be handled as possibly missing.
         */
        override fun deserialize(decoder: Decoder): Sizing? {
            return when(decoder.decodeString()) {
                Sizing.Fit.wireName -> Sizing.Fit
                Sizing.Fill.wireName -> Sizing.Fill
                else -> null
            }
        }

        override fun serialize(encoder: Encoder, value: Sizing?) {
            value?.let {
                encoder.encodeString(it.wireName)
            }
        }
    }
}
