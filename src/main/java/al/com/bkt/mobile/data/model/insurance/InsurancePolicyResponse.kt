/*
 * Pairs a content string with the type string that labels it.
 */
package al.com.bkt.mobile.data.model.insurance

data class InsurancePolicyResponse(
    val contentType: String,
    val content: String
)
