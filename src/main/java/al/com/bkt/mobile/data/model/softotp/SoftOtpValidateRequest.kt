/*
 * Immutable value pairing a device identifier with a one-time password string.
 */
package al.com.bkt.mobile.data.model.softotp

data class SoftOtpValidateRequest(
    val deviceId: String,
    val otp: String
)
