/*
 * Carries one encryptionKey string as the whole response body.
 */
package al.com.bkt.mobile.data.model.smartfnp

data class SmartFnpEncryptionKeyResponse(
    val encryptionKey: String,
)
