/*
 * Reads and writes the chosen language code under a fixed AppSecurity key, falling back to "sq"
 * when the read yields null.
 */
package al.com.bkt.mobile.util

import com.seldalia.appsecurity.AppSecurity

class LanguageProvider {
    companion object {
        const val DEFAULT_LANGUAGE = "sq"
        const val ENGLISH_LANGUAGE = "en"
    }

    fun getSavedLanguage(): String {
        return AppSecurity.getEncryptedString("SELECTED_LANGUAGE", defaultValue = DEFAULT_LANGUAGE) ?: DEFAULT_LANGUAGE
    }

    fun saveSelectedLanguage(selectedLanguageCode: String) {
        AppSecurity.putEncryptedString("SELECTED_LANGUAGE", value = selectedLanguageCode)
    }
}
