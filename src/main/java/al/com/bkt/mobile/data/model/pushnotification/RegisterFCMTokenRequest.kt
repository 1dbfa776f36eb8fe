/*
 * Request body pairing a platform and device ID with a push token.
 */
package al.com.bkt.mobile.data.model.pushnotification

data class RegisterFCMTokenRequest(
    val platform: String,
    val deviceId: String,
    val token: String,
)
