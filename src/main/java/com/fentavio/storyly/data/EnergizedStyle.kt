/*
 * Reads a thumbnail and cover style from a JSON object whose short keys map to nullable fields. A
 * custom serializer decodes the JSON element. It returns null when no object is obtained.
 * Otherwise it leaves each field null when its key is absent or its value gives no float or
 * boolean.
 */
package com.fentavio.storyly.data

import com.fentavio.storyly.util.serialization.jsonObjectOrNull
import com.fentavio.storyly.util.serialization.jsonPrimitiveOrNull
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.floatOrNull

@Serializable(with = EnergizedStyle.EnergizedStyleSerializer::class)
internal data class EnergizedStyle(
    val thumbnailWidth: Float?,
    val thumbnailHeight: Float?,
    val thumbnailRadius: Float?,
    val coverPosition: CoverPosition?,
    val coverVisible: Boolean?
) {
    internal companion object {
        /**
         * Exposes the custom serializer with a nullable type, matching the null it returns when no
         * object is found.
         */
        val serializer: KSerializer<EnergizedStyle?> = EnergizedStyleSerializer
        val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("StorylyStyle", PrimitiveKind.STRING)
    }

    object EnergizedStyleSerializer : KSerializer<EnergizedStyle?> {
        override val descriptor: SerialDescriptor
            get() = EnergizedStyle.descriptor

        override fun deserialize(decoder: Decoder): EnergizedStyle? {
            // Only JSON input can be decoded; any other decoder throws here.
            val jsonDecoder = decoder as? JsonDecoder ?: throw Exception(
                "EnergizedStyle Deserialize Exception: No JsonDecoder found"
            )
            // A missing object makes the whole style null rather than a style with every field
            // null.
            val jsonObject = jsonDecoder.decodeJsonElement().jsonObjectOrNull ?: return null

            // For example, {"t_w": 120, "sg_c_visible": true} gives thumbnailWidth 120f and
            // coverVisible true, with the other fields null.
            return EnergizedStyle(
                thumbnailWidth = jsonObject["t_w"]?.jsonPrimitiveOrNull?.floatOrNull,
                thumbnailHeight = jsonObject["t_h"]?.jsonPrimitiveOrNull?.floatOrNull,
                thumbnailRadius = jsonObject["t_r"]?.jsonPrimitiveOrNull?.floatOrNull,
                coverPosition = jsonObject["sg_c_t_p"]?.jsonPrimitiveOrNull?.let {
                    // The primitive is decoded with the same Json instance as the surrounding
                    // input, through CoverPosition's own serializer.
                    jsonDecoder.json.decodeFromJsonElement(CoverPosition.serializer(), it)
                },
                coverVisible = jsonObject["sg_c_visible"]?.jsonPrimitiveOrNull?.booleanOrNull
            )
        }

        // Encoding is not supported; nothing is written.
        override fun serialize(encoder: Encoder, value: EnergizedStyle?) {
        }
    }
}
