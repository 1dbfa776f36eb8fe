/*
 * Carries the OTP code as a non-null String, which keeps any leading zeros.
 */
package al.com.bkt.mobile.network.model.digitalonboarding

data class VerifyOtpRequest(
    val otpCode: String,
)
