/*
 * Holds the request type, reference id and entered OTP code for verification.
 */
package al.com.bkt.mobile.data.model.emailotp

data class VerifyOtpRequest(
    val requestType: String,
    val referenceId: String,
    val otpCode: String
)
