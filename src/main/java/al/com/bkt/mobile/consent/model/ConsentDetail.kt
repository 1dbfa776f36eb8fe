/*
 * Holds a consent's content, status, category name and info sections, all nullable.
 * mapToConsentItem turns it into overview rows.
 */
package al.com.bkt.mobile.consent.model

data class ConsentDetail (
    val content: String?,
    val status: String?,
    val categoryName: String?,
    val details: List<ConsentInfo>?
)
