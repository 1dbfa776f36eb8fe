/*
 * Formats a throwable as its message followed by JSON, where a null message prints as "null", and
 * holds mutable state text.
 */
package eu.wellevex.sdk.videoid.di

import com.google.gson.Gson
import eu.wellevex.sdk.videoid.model.mapper.filter

class ErrorContext(private val gson: Gson) {

    var state: String = ""

    fun buildStacktrace(e: Throwable): String =
        e.message + gson.toJson(e.filter(SDK_CONTEXT))

    fun state(): String = state

    companion object {
        const val SDK_CONTEXT = "eu.wellevex"
    }
}
