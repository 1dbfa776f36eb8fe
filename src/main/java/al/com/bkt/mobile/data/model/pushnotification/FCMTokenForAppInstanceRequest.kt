/*
 * Request payload pairing a device's push token with a referenced entity and its reference type.
 */
package al.com.bkt.mobile.data.model.pushnotification

data class FCMTokenForAppInstanceRequest(
    val platform: String,
    val deviceId: String,
    val token: String,
    val referenceId: String,
    val referenceType: String// ONBOARDING
)
