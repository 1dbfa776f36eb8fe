/*
 * Pairs a device identifier with an OTP for soft OTP activation.
 */
package al.com.bkt.mobile.data.model.softotp

data class SoftOtpActivateRequest(
    val deviceId: String,
    val otp: String
)
