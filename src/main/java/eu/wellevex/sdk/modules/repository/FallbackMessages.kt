package eu.wellevex.sdk.modules.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import eu.wellevex.sdk.modules.api.model.LocalErrors

import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

/**
 * Handle fallback messages. It owns a list of errors in json format, loaded from a resource file.
 */
internal class FallbackMessages(
    private var errorsByLanguage: Map<String, LocalErrors> = HashMap()
) {

    /**
     * Loading happens in the constructor, so any map passed in is always replaced by the file
     * contents.
     */
    init {
        val input = this.javaClass.classLoader.getResourceAsStream(MESSAGES_JSON_FILENAME)

        val mapType = object : TypeToken<Map<String, LocalErrors>>() {}.type
        errorsByLanguage = Gson().fromJson(InputStreamReader(input, StandardCharsets.UTF_8), mapType)
    }

    /**
     * It gets the [code] error in the [language] language.
     */
    fun getError(code: String, language: String): String {
        // An unknown language falls back to an empty map, and an unknown code returns an empty
        // string instead of null or an exception.
        val langErrors = errorsByLanguage[language] ?: LocalErrors(HashMap())
        return langErrors.errors[code] ?: ""
    }

    companion object {
        private const val MESSAGES_JSON_FILENAME = "messages.json"
    }
}
