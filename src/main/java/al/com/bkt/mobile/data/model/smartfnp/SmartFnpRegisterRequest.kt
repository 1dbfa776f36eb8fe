/*
 * Bundles customer number, encrypted device id and fnpType into one request.
 */
package al.com.bkt.mobile.data.model.smartfnp

data class SmartFnpRegisterRequest(
    val customerNumber: String,
    val encryptedDeviceId: String,
    val fnpType: String,
)
