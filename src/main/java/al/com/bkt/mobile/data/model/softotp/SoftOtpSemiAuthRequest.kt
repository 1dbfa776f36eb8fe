/*
 * Holds the device identifier, OTP and customer number used for soft OTP semi-authentication.
 */
package al.com.bkt.mobile.data.model.softotp

data class SoftOtpSemiAuthRequest(
    val deviceId: String,
    val otp: String,
    val customerNumber: String
)
