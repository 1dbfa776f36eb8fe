/*
 * Keeps a saved translation table, stored through AppSecurity as one JSON string, and passes it to
 * LocalizeIt. When nothing is saved, or a background refresh is asked for, it fetches from
 * PublicTranslationRepository. The saved data is an outer map keyed by translation key, with each
 * key holding an inner string map, and every read parses the whole string again. A fetch sends the
 * stored threshold, merges the reply over the saved map, applies and saves the result, then stores
 * the reply's lastUpdated as the next threshold; failures fall back to applying what is saved.
 */
package al.com.bkt.mobile.util

import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.model.translation.TranslationKey
import al.com.bkt.mobile.data.repository.PublicTranslationRepository
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.seldalia.appsecurity.AppSecurity
import com.seldalia.localizeit.LocalizeIt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LanguageDataUpdater(
    private val repository: PublicTranslationRepository,
    private val headerProvider: HeaderProvider
) {
    private val gson: Gson = Gson()

    /**
     * Might fetch language data from endpoint if not exist on local.
     * @fetchOnBackgroundIfDataExist: if you want to update data on background after it fetched from local.
     */
    suspend fun applySavedLanguageVariablesOrFetchData(fetchOnBackgroundIfDataExist: Boolean = false,onResult: ((Boolean) -> Unit)? = null) {
        // When saved data exists it is applied at once and onResult gets false. The optional
        // refresh then runs in its own scope without being awaited, and its result never reaches
        // this callback.
        if (!isSavedLanguageVariablesEmpty()) {
            applySavedLanguageVariables()
            onResult?.invoke(false)
            if (fetchOnBackgroundIfDataExist) {
                fetchLanguageDataInBackground()
            }
        } else {
            // Only this path waits on the network, and only a successful fetch reports true.
            fetchLanguageData(onResult)
        }
    }

    fun applySavedLanguageVariablesIfExist() {
        if (!isSavedLanguageVariablesEmpty()) applySavedLanguageVariables()
    }

    private fun applySavedLanguageVariables() {
        LocalizeIt.appendStringsHashmap(getSavedLanguageVariablesAsHashMap())
    }

    private suspend fun fetchLanguageData(onResult: ((Boolean) -> Unit)? = null) {
        try {
            val lastUpdatedDateTime = AppSecurity.getEncryptedString("LOCAL_SAVED_LANGUAGE_VARIABLES_THRESHOLD", null)
            val headers = headerProvider.publicHeaders()

            val baseResponse = repository.getLanguageData(threshold = lastUpdatedDateTime, headers)

            // Any code from 200 to 399 counts as success, so a 304 also lands here. With a null
            // body the fetched list is empty, the saved map is re-applied unchanged and the
            // threshold becomes an empty string.
            if (baseResponse.responseCode in (200..399)) {
                val fetchedTranslationsList = baseResponse.response?.translations ?: emptyList()

                val existingTranslationsMap = getSavedLanguageVariablesAsHashMap()
                // Merge the two hashmaps. If additional values arrive from remote, they replace the existing ones.
                val mergedTranslations = existingTranslationsMap.apply {
                    // putAll replaces whole inner maps per key. If saved key A holds {x, y} and
                    // the reply has A with {x}, A ends as {x} and y is lost; keys absent from the
                    // reply stay.
                    putAll(fetchedTranslationsList.toTranslationMap())
                }

                // Save all strings to the library
                LocalizeIt.appendStringsHashmap(mergedTranslations)

                saveLanguageVariables(mergedTranslations)
                AppSecurity.putEncryptedString("LOCAL_SAVED_LANGUAGE_VARIABLES_THRESHOLD", baseResponse.response?.lastUpdated ?: "")

                onResult?.invoke(true)
            } else {
                applySavedLanguageVariablesIfExist()
                onResult?.invoke(false)
            }

        } catch (ex: Exception) {
            // Errors from headers, the request, parsing or storage all end here.
            Log.e("LanguageDataUpdater", "Language data error : ${ex.localizedMessage}")
            applySavedLanguageVariablesIfExist()
            FirebaseCrashlytics.getInstance().recordException(ex)
            onResult?.invoke(false)
        }
    }

    private fun fetchLanguageDataInBackground(onResult: ((Boolean) -> Unit)? = null) {
        // A fresh Job gives each refresh its own scope, which is cancelled from inside the
        // callback once fetchLanguageData reports.
        val job = Job()
        CoroutineScope(Dispatchers.IO + job).launch {
            fetchLanguageData {
                onResult?.invoke(it)
                job.cancel("Task completed")
            }
        }
    }

    private fun getSavedLanguageVariablesAsHashMap(): HashMap<String, HashMap<String, String>> {
        return try {
            val jsonString = AppSecurity.getEncryptedString("LOCAL_SAVED_LANGUAGE_VARIABLES", "") ?: ""
            val type = object : TypeToken<HashMap<String, HashMap<String, String>>>() {}.type
            // Gson yields null for the empty string a missing entry returns, so first run gets an
            // empty map.
            gson.fromJson(jsonString, type) ?: hashMapOf()
        } catch (ex: Exception) {
            Log.d("LanguageDataUpdater", ex.localizedMessage ?: "Localized variables couldn't convert jsonArray")
            hashMapOf()
        }
    }

    private fun saveLanguageVariables(languageData: HashMap<String, HashMap<String, String>>) {
        val data = gson.toJson(languageData)
        AppSecurity.putEncryptedString("LOCAL_SAVED_LANGUAGE_VARIABLES", value = data)
    }

    private fun isSavedLanguageVariablesEmpty(): Boolean {
        val savedLanguageVariables = getSavedLanguageVariablesAsHashMap()
        return savedLanguageVariables.isEmpty()
    }

    private fun List<TranslationKey>.toTranslationMap(): HashMap<String, HashMap<String, String>> {
        // If a key appears twice in the list, the last entry's translation wins.
        val translationMap = HashMap<String, HashMap<String, String>>()
        this.forEach { translationKey ->
            translationMap[translationKey.key] = translationKey.translation
        }
        return translationMap
    }

    companion object
}
