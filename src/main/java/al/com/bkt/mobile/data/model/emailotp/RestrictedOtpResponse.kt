/*
 * Carries an OTP's id, expected code length and validity in seconds.
 */
package al.com.bkt.mobile.data.model.emailotp

data class RestrictedOtpResponse(
    val otpId: String,
    val otpCodeLength: Int,
    val otpValidSeconds: Int
)
