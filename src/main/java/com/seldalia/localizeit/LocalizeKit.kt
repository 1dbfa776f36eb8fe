/*
 * Keeps a map from string key to per-language text and the selected language as LiveData, and
 * persists the chosen language in private shared preferences. Construction goes through
 * SingletonHolder with the Application. Init picks the language and loads the strings file from
 * LocalizeIt's current settings. Lookups read the map for the selected language.
 */
package com.seldalia.localizeit

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonSyntaxException
import com.seldalia.core.extension.debugLog
import com.seldalia.core.extension.getCurrentLocale
import com.seldalia.core.util.SingletonHolder
import kotlin.text.Charsets

class LocalizeKit private constructor(private val context: Application) {

    companion object : SingletonHolder<LocalizeKit, Application>(::LocalizeKit) {
        private const val PREFERENCES_FILE = "com.seldalia.localizeit.prefs"
        private const val SELECTED_LANG_KEY = "selected_language"
        private const val KEY_STRING_ID = "key"
    }

    /**
     * Key to (language code to text), e.g. "hello" to {"en": "Hello", "fr": "Bonjour"}.
     */
    private val strings = hashMapOf<String, HashMap<String, String>>()

    private val gson = Gson()

    private val preferences: SharedPreferences

    val selectedLanguage: MutableLiveData<String>

    init {
        preferences = context.getSharedPreferences(
            PREFERENCES_FILE, Context.MODE_PRIVATE)

        selectedLanguage = MutableLiveData(LocalizeIt.fallbackLanguage)

        LocalizeIt.supportedLanguages?.let {
            fetchSelectedLanguage(it)
        }

        LocalizeIt.stringsFile?.let {
            parseStringsFile(it)
        }
    }

    fun appendStringsHashmap(hashMap: HashMap<String, HashMap<String, String>>) {
        // putAll replaces a key's whole language map rather than merging languages.
        strings.putAll(hashMap)
    }

    fun appendStringsJson(stringsJson: JsonArray) {
        stringsJson.forEach {
            val obj = it.asJsonObject

            val localizedStrings = hashMapOf<String, String>()

            val key = obj.get(KEY_STRING_ID).asString

            // An existing entry for this key is replaced, not merged. Filling the map after
            // storing it works because the same object is referenced.
            strings[key] = localizedStrings

            obj.entrySet()
                .filter { it.key != KEY_STRING_ID }
                .forEach { entry ->
                    localizedStrings[entry.key] = entry.value.asString
                }
        }
    }

    fun changeLanguage(language: String) {
        selectedLanguage.value = language

        preferences.edit().putString(SELECTED_LANG_KEY, language).apply()
    }

    fun fetchSelectedLanguage(supportedLanguages: List<String>) {
        val lastSelectedLanguage = preferences.getString(SELECTED_LANG_KEY, null)

        when {
            // Example: with supported [en, fr], nothing saved and device locale de gives the
            // fallback, while saved fr gives fr.
            lastSelectedLanguage == null || !supportedLanguages.contains(lastSelectedLanguage) -> {
                val currentLocale = context.getCurrentLocale().language

                if (supportedLanguages.contains(currentLocale)) {
                    selectedLanguage.value = currentLocale
                } else {
                    selectedLanguage.value = LocalizeIt.fallbackLanguage
                }
            }
            else -> {
                selectedLanguage.value = lastSelectedLanguage
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun clearMap() {
        strings.clear()
    }

    /**
     * Null when the key is missing or has no text in the selected language; no fallback language
     * is tried.
     */
    fun getString(key: String) = strings[key]?.get(selectedLanguage.value)

    fun parseStringsFile(fileName: String) {
        try {
            // Clearing first drops strings appended earlier, and leaves the map empty on a syntax
            // error. Only JSON syntax errors are caught; a missing asset propagates.
            strings.clear()

            appendStringsJson(
                gson.fromJson(
                    context.assets.open(fileName)
                        .reader(Charsets.UTF_8),
                    JsonArray::class.java))

        } catch (exception: JsonSyntaxException) {
            debugLog(exception.message.toString())

        }
    }
}
