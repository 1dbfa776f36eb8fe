/*
 * Pairs one key string with a mutable string-to-string map of its translations.
 */
package al.com.bkt.mobile.data.model.translation

import java.util.HashMap

data class TranslationKey(
    val key: String,
    val translation: HashMap<String, String>
)
