/*
 * Holds the email address and request type for sending a restricted OTP.
 */
package al.com.bkt.mobile.data.model.emailotp

data class SendRestrictedOtpRequest(
    val email: String,
    val requestType: String
)
