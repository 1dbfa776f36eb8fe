/*
 * Wraps an AES-GCM key in the Android Keystore for biometric login, together with the ciphertext
 * it protects. The key is created on first use and can only be used after user authentication, so
 * a cipher from getInitializedCipherForEncryption or getInitializedCipherForDecryption must be
 * authorized before encryptData or decryptData. Encryption stores the ciphertext and its IV as
 * JSON in encrypted preferences. Decryption reads that same record twice: once for the IV when the
 * cipher is set up, and again for the ciphertext.
 */
package al.com.bkt.mobile.auth.ui.biometrics

import android.security.keystore.KeyProperties
import com.google.gson.Gson
import com.seldalia.appsecurity.AppSecurity.getEncryptedString
import com.seldalia.appsecurity.AppSecurity.putEncryptedString
import com.seldalia.core.extension.createSHAWithRandom
import obfuscated.com.seldalia.accountsecurity.KeyGenSpecBuilderFactory
import obfuscated.com.seldalia.accountsecurity.KeyStoreHelper
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * useDeviceKeystore picks which preference slot holds the ciphertext record and which set of
 * entries clearBiometricsKey removes. The key name chosen in getKeyName depends on the identifier,
 * not on this flag.
 */
internal class CryptoManagerImpl(
    private val useDeviceKeystore: Boolean
) : CryptoManager {

    /**
     * These strings are keys into encrypted preferences. defaultBiometricsKeyName is also returned
     * as the alias itself when getKeyName gets a null or empty identifier.
     */
    companion object {
        private const val defaultBiometricsKeyName = "default_key_name_for_biometrics"
        private const val businessDefaultBiometricsKeyName = "business_default_key_name_for_biometrics"
        private const val deviceCiphertextWrapper = "ciphertext_wrapper"
        private const val businessCiphertextWrapper = "business_ciphertext_wrapper"
    }

    private val keySize = 256
    private val keystoreProvider = "AndroidKeyStore"
    private val blockMode = KeyProperties.BLOCK_MODE_GCM
    private val encryptionPadding = KeyProperties.ENCRYPTION_PADDING_NONE
    private val algorithm = KeyProperties.KEY_ALGORITHM_AES

    /**
     * The transformation resolves to "AES/GCM/NoPadding". Any lookup failure gives null, and both
     * cipher getters then return null.
     */
    private fun createCipher(): Cipher? {
        return try {
            Cipher.getInstance("$algorithm/$blockMode/$encryptionPadding")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns the existing entry for this alias if there is one. Otherwise it generates a 256-bit
     * AES key restricted to GCM, no padding, encrypt and decrypt, with user authentication
     * required.
     */
    private fun getOrCreateKey(keyName: String?): SecretKey {
        val keyStore = KeyStore.getInstance(keystoreProvider)
        // The AndroidKeyStore instance has to be loaded before getKey can read any entry.
        keyStore.load(null)
        keyStore.getKey(keyName, null)?.let { return it as SecretKey }
        KeyStoreHelper.prepare()
        val paramsBuilder = KeyGenSpecBuilderFactory.create(
            keyName,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
        paramsBuilder.apply {
            setBlockModes(blockMode)
            setEncryptionPaddings(encryptionPadding)
            setKeySize(keySize)
            setUserAuthenticationRequired(true)
        }
        val keyParams = paramsBuilder.build()
        val keyGenerator = KeyGenerator.getInstance(algorithm, keystoreProvider)
        keyGenerator.init(keyParams)
        return keyGenerator.generateKey()
    }

    /**
     * Returns the stored key name for the user type, creating and storing a new SHA based one
     * if none exists yet. Business users (identifiers containing "@") get a separate key name.
     */
    private fun getKeyName(identifier: String?): String? {
        // A null identifier falls straight to the elvis branch. An empty one returns null from the
        // let, which also hits the elvis branch. Both end up with the constant
        // "default_key_name_for_biometrics".
        return identifier?.let {
            if (it.isNotEmpty()) {
                var defaultKeyName = if (!identifier.contains("@")) {
                    getEncryptedString(defaultBiometricsKeyName, null)
                } else {
                    getEncryptedString(businessDefaultBiometricsKeyName, null)
                }
                // The name is generated only once and then saved, so later calls with the same
                // kind of identifier find the same Keystore alias again.
                if (defaultKeyName.isNullOrEmpty()) {
                    defaultKeyName = identifier.createSHAWithRandom()
                    if(!identifier.contains("@")) {
                        putEncryptedString(defaultBiometricsKeyName, defaultKeyName)
                    } else {
                        putEncryptedString(businessDefaultBiometricsKeyName, defaultKeyName)
                    }
                }
                return defaultKeyName
            }
            null
        } ?: defaultBiometricsKeyName
    }

    override fun getInitializedCipherForEncryption(keyName: String): Cipher? {
        val cipher = createCipher()
        cipher?.let {
            return try {
                // The argument is an identifier that goes through getKeyName; it is not used
                // directly as the alias.
                val secretKey = getOrCreateKey(getKeyName(keyName))
                cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                cipher
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // Reached only when createCipher returned null.
        return null
    }

    override fun getInitializedCipherForDecryption(keyName: String): Cipher? {
        val cipher = createCipher()
        try {
            val secretKey = getOrCreateKey(getKeyName(keyName))
            // Without a stored ciphertext record there is no IV, so null is returned.
            // getOrCreateKey has already run by this point, so a new key may have been created.
            getCiphertextWrapperFromSecurePrefs()?.let {
                // The 128-bit tag length and the stored IV must match the values used for
                // encryption, or doFinal fails later.
                cipher?.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, it.initializationVector))
                return cipher
            }
        } catch (e: GeneralSecurityException) { }
        return null
    }

    override fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper {
        val ciphertext = cipher.doFinal(plaintext.toByteArray(Charset.forName("UTF-8")))
        // The cipher produces the IV during encryption init. It is kept next to the ciphertext
        // because decryption cannot rebuild GCMParameterSpec without it.
        return CiphertextWrapper(ciphertext, cipher.iv)
    }

    override fun decryptData(cipher: Cipher): String? {
        try {
            // Uses the same stored record that supplied the IV when the cipher was set up. A
            // missing record or any doFinal failure gives null.
            getCiphertextWrapperFromSecurePrefs()?.let {
                val plaintext = cipher.doFinal(it.ciphertext)
                return String(plaintext, Charset.forName("UTF-8"))
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Clears only the slot selected by useDeviceKeystore: the stored ciphertext record, the stored
     * key name, and the Keystore entry with that constant's alias.
     */
    override fun clearBiometricsKey() {
        KeyStore.getInstance(keystoreProvider).apply {
            load(null)
            if(useDeviceKeystore) {
                putEncryptedString(deviceCiphertextWrapper, null)
                putEncryptedString(defaultBiometricsKeyName, null)
                deleteEntry(defaultBiometricsKeyName)
            } else {
                putEncryptedString(businessCiphertextWrapper, null)
                putEncryptedString(businessDefaultBiometricsKeyName, null)
                deleteEntry(businessDefaultBiometricsKeyName)
            }
        }
    }

    override fun persistCiphertextWrapperToSecurePrefs(ciphertextWrapper: CiphertextWrapper) {
        val json = Gson().toJson(ciphertextWrapper)
        if(useDeviceKeystore) {
            putEncryptedString(deviceCiphertextWrapper, json)
        } else {
            putEncryptedString(businessCiphertextWrapper, json)
        }
    }

    override fun getCiphertextWrapperFromSecurePrefs(): CiphertextWrapper? {
        val json= if(useDeviceKeystore) {
            getEncryptedString(deviceCiphertextWrapper, null)
        } else {
            getEncryptedString(businessCiphertextWrapper, null)
        }
        // When nothing is stored, json is null and Gson returns null, which the callers treat as
        // "no enrolled data".
        return Gson().fromJson(
            json,
            CiphertextWrapper::class.java
        )
    }
}
