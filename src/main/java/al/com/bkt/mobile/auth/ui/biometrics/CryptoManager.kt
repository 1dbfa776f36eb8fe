/*
 * Contract for encrypting a string with a keyed Cipher, keeping the ciphertext and IV in secure
 * preferences, and decrypting it later.
 */
package al.com.bkt.mobile.auth.ui.biometrics

import javax.crypto.Cipher

interface CryptoManager {
    fun clearBiometricsKey()

    fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper

    fun getInitializedCipherForEncryption(keyName: String): Cipher?

    fun getInitializedCipherForDecryption(keyName: String): Cipher?

    fun persistCiphertextWrapperToSecurePrefs(ciphertextWrapper: CiphertextWrapper)

    fun getCiphertextWrapperFromSecurePrefs(): CiphertextWrapper?

    fun decryptData(cipher: Cipher): String?
}

/**
 * Top-level function named like the interface, so callers write CryptoManager(isRetail).
 */
internal fun CryptoManager(isRetail: Boolean): CryptoManager = CryptoManagerImpl(isRetail)
