/*
 * Pairs an email with a device id to request a one-time password.
 */
package al.com.bkt.mobile.network.model.digitalonboarding

data class SendOtpRequest(
    val email: String,
    val deviceId: String
)
