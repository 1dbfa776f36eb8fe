/*
 * Carries the OTP send result as three fields, any of which may be null, so callers must handle
 * missing values.
 */
package al.com.bkt.mobile.network.model.digitalonboarding

data class SendOtpResponse(
    val otpId: String?,
    val otpCodeLength: Int?,
    val otpValidSeconds: Int?,
)
