/*
 * Builder callback for kotlinx Json that makes decoding skip keys the target classes do not
 * declare.
 */
package com.fentavio.storyly.data.managers.processing

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfigurator : (JsonBuilder) -> Unit {
    override operator fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = true
    }
}
