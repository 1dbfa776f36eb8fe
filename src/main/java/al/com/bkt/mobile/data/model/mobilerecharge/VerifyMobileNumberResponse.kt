/*
 * Holds a number check's result: a validity flag and the institution it matched.
 */
package al.com.bkt.mobile.data.model.mobilerecharge

data class VerifyMobileNumberResponse(
    val isValidMobileNumber: Boolean,
    val institutionId: String,
    val institutionName: String
)
