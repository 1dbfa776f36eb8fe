/*
 * Casting helpers that return an element as a JSON array, object or primitive, or null when it is
 * of another kind.
 */
package com.fentavio.storyly.util.serialization

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal fun JsonElement.asJsonArray(): JsonArray? {
    return this as? JsonArray
}

internal fun JsonElement.asJsonObject(): JsonObject? {
    return this as? JsonObject
}

internal fun JsonElement.asJsonPrimitive(): JsonPrimitive? {
    // JsonNull is itself a JsonPrimitive, so it is excluded explicitly.
    return when (this) {
        is JsonNull -> null
        else -> this as? JsonPrimitive
    }
}
