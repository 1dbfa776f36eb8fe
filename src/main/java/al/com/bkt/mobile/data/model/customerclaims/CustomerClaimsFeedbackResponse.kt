/*
 * Holds a feedback result; by default bank is false and every string is empty.
 */
package al.com.bkt.mobile.data.model.customerclaims

data class CustomerClaimsFeedbackResponse(
    var bank: Boolean = false,
    var claimType: String = "",
    var dateTime: String = "",
    var description: String = ""
)
