/*
 * Converts nine anchor positions to and from snake_case strings. They form a three-by-three grid:
 * top and bottom rows with left, center and right columns, plus a middle row named Left, Center
 * and Right. The companion object acts as the serializer for nullable Position fields.
 */
package com.fentavio.storyly.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = Position.Companion::class)
internal enum class Position(val wireName: String) {
    TopLeft("top_left"),
    TopCenter("top_center"),
    TopRight("top_right"),
    Left("left"),
    Center("center"),
    Right("right"),
    BottomLeft("bottom_left"),
    BottomCenter("bottom_center"),
    BottomRight("bottom_right");

    companion object : KSerializer<Position?> {
        /**
         * The descriptor reports a plain string, so formats treat a Position as one text value
         * rather than a structure.
         */
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Position", PrimitiveKind.STRING)

        /**
         * Each wireName is checked in declaration order and input must match exactly, so
         * "bottom_right" gives BottomRight but "bottom-right" or "BOTTOM_RIGHT" gives null.
         */
        override fun deserialize(decoder: Decoder): Position? {
            return when(decoder.decodeString()) {
                Position.TopLeft.wireName -> Position.TopLeft
                Position.TopCenter.wireName -> Position.TopCenter
                Position.TopRight.wireName -> Position.TopRight
                Position.Left.wireName -> Position.Left
                Position.Center.wireName -> Position.Center
                Position.Right.wireName -> Position.Right
                Position.BottomLeft.wireName -> Position.BottomLeft
                Position.BottomCenter.wireName -> Position.BottomCenter
                Position.BottomRight.wireName -> Position.BottomRight
                else -> null
            }
        }

        override fun serialize(encoder: Encoder, value: Position?) {
            value?.let {
                // Writes the same wireName that deserialize accepts, so a non-null value
                // round-trips unchanged.
                encoder.encodeString(it.wireName)
            }
        }
    }
}
