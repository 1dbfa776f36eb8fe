/*
 * Holds one consent record with every field nullable. requireType and approvementType stay raw
 * strings and are not enum values.
 */
package al.com.bkt.mobile.consent.model

data class Consent(
    val event: String?,
    val id: String?,
    val type: String?,
    val categoryCode: String?,
    val categoryName: String?,
    val generatedDate: String?,
    val content: String?,
    val requireType: String?,
    val details: List<ConsentInfo>?,
    val status: String?,
    val confirmedDate: String?,
    val approvementType: String?
)
