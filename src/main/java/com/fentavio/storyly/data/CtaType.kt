/*
 * Maps a two-value call-to-action kind to and from a lowercase JSON string with
 * kotlinx.serialization, using a custom serializer that writes each entry's label and reads it
 * back.
 */
package com.fentavio.storyly.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = CtaType.Serializer::class)
internal enum class CtaType(val label: String) {
    CTA("cta"),
    Sheet("sheet");

    class Serializer : KSerializer<CtaType> {
        // Shares the single descriptor held by the companion
        override val descriptor: SerialDescriptor
            get() = CtaType.descriptor

        /**
         * Encodes the label, not the enum name, so Sheet is written as "sheet".
         */
        override fun serialize(encoder: Encoder, value: CtaType) {
            encoder.encodeString(value.label)
        }

        /**
         * Any decoded string other than "cta" becomes Sheet, including unknown or empty values, so
         * decoding never throws here.
         */
        override fun deserialize(decoder: Decoder): CtaType =
            if (decoder.decodeString() == "cta") {
                CTA
            } else {
                Sheet
            }
    }

    companion object {
        internal val serializer = Serializer()
        internal val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("CTAType", PrimitiveKind.STRING)
    }
}
