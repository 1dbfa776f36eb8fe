/*
 * Holds encrypted bytes together with the initialization vector needed to decrypt them.
 */
package al.com.bkt.mobile.auth.ui.biometrics

data class CiphertextWrapper(
    val ciphertext: ByteArray,
    val initializationVector: ByteArray
)
