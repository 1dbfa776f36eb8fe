/*
 * Describes one consent item with identifiers, category, content, status and dates, all as
 * nullable strings, plus an optional nested list of ConsentDetailInfo.
 */
package al.com.bkt.mobile.network.model.consent

data class ConsentDto(
    val event: String?,
    val id: String?,
    val type: String?,
    val categoryCode: String?,
    val categoryName: String?,
    val generatedDate: String?,
    val content: String?,
    val requireType: String?,
    val details: List<ConsentDetailInfo>?,
    val status: String?,
    val confirmedDate: String?,
    val approvementType: String?
)
