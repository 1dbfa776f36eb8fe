package al.com.bkt.mobile.auth.ui.biometrics

import javax.crypto.Cipher

internal interface CryptoManager {

    /**
     * Returns null when the cipher or key cannot be prepared.
     */
    fun getInitializedCipherForEncryption(keyName: String): Cipher?
    fun getInitializedCipherForDecryption(keyName: String): Cipher?
    fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper
    /**
     * Reads the stored wrapper itself, so the cipher must come from
     * getInitializedCipherForDecryption.
     */
    fun decryptData(cipher: Cipher): String?
    fun clearBiometricsKey()
    fun persistCiphertextWrapperToSecurePrefs(ciphertextWrapper: CiphertextWrapper)
    fun getCiphertextWrapperFromSecurePrefs(): CiphertextWrapper?
}

/**
 * isRetail selects the device key set; false selects the business set.
 */
internal fun CryptoManager(isRetail: Boolean): CryptoManager = CryptoManagerImpl(isRetail)
