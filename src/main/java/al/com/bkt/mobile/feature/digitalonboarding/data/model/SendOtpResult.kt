/*
 * OTP send response: the OTP id, expected code length and validity window in seconds.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

data class SendOtpResult(
    val otpId: String,
    val otpCodeLength: Int,
    val otpValidSeconds: Int
)
