/*
 * Wraps a list of translation keys with a nullable lastUpdated string.
 */
package al.com.bkt.mobile.data.model.translation

data class TranslationResponse(
    val translations: List<TranslationKey>,
    val lastUpdated: String?
)
