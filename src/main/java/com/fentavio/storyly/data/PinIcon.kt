/*
 * Maps pin icon choices to and from the lowercase strings used when serialized. The companion
 * object does the conversion in both directions, so a nullable PinIcon can be a serialized field.
 */
package com.fentavio.storyly.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = PinIcon.Companion::class)
internal enum class PinIcon(val wireName: String) {
    Pin("pin"),
    Star("star");

    /**
     * Matching is exact and case-sensitive: "star" decodes to Star, while "Star" or any other
     * string decodes to null instead of throwing.
     */
    companion object : KSerializer<PinIcon?> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PinIcon", PrimitiveKind.STRING)

        override fun deserialize(decoder: Decoder): PinIcon? {
            return when(decoder.decodeString()) {
                PinIcon.Pin.wireName -> PinIcon.Pin
                PinIcon.Star.wireName -> PinIcon.Star
                else -> null
            }
        }

        override fun serialize(encoder: Encoder, value: PinIcon?) {
            value?.let {
                encoder.encodeString(it.wireName)
            }
        }
    }
}
