/*
 * Holds content, status and category name, all nullable, plus an optional list of
 * ConsentDetailInfo.
 */
package al.com.bkt.mobile.network.model.consent

data class ConsentDetailResponse(
    val content: String?,
    val status: String?,
    val categoryName: String?,
    val details: List<ConsentDetailInfo>?
)
