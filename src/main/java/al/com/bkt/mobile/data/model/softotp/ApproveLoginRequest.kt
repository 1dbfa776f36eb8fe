/*
 * Holds the answer to a login request, with its approved flag, OTP, customer, device and platform
 * details.
 */
package al.com.bkt.mobile.data.model.softotp

data class ApproveLoginRequest(
    val customerNumber: String,
    val otp: String,
    val deviceId: String,
    val requestId: String,
    val approved: Boolean,
    val deviceModel: String,
    val platform: String
)
