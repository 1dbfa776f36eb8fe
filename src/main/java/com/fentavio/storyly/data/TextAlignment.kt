/*
 * Converts the start, center and end text alignments to and from their lowercase serialized
 * strings. The companion object acts as the serializer for nullable TextAlignment fields.
 */
package com.fentavio.storyly.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = TextAlignment.Companion::class)
internal enum class TextAlignment(val wireName: String) {
    Start("start"),
    Center("center"),
    End("end");

    companion object : KSerializer<TextAlignment?> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("TextAlignment", PrimitiveKind.STRING)

        /**
         * Matching is exact, so "end" decodes to End while "left", "right" or "END" decode to null
         * rather than raising an error.
         */
        override fun deserialize(decoder: Decoder): TextAlignment? {
            return when(decoder.decodeString()) {
                TextAlignment.Start.wireName -> TextAlignment.Start
                TextAlignment.Center.wireName -> TextAlignment.Center
                TextAlignment.End.wireName -> TextAlignment.End
                else -> null
            }
        }

        /**
         * Writes wireName, the same string deserialize accepts, so a non-null value round-trips
         * unchanged.
         */
        override fun serialize(encoder: Encoder, value: TextAlignment?) {
            value?.let {
                encoder.encodeString(it.wireName)
            }
        }
    }
}
