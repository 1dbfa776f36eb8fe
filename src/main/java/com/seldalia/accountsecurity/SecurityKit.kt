/*
 * Guards per-account secrets behind biometric authentication and keeps short-lived values in
 * memory. Authentication has two modes, chosen by whether the secured preferences already hold an
 * encrypted value for the account. On first use, a Keystore key is created and the prompt's cipher
 * encrypts a fresh secret. On later uses, the same key and saved IV build a decrypting cipher that
 * recovers that secret. In both modes the result reaches the caller as a Base64 string, and errors
 * arrive as BiometricError values. Separately, a key-to-handler map holds timed cache entries and
 * reports each expiry through one shared LiveData.
 */
package com.seldalia.accountsecurity

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyProperties
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.seldalia.accountsecurity.biometric.BiometricError
import com.seldalia.accountsecurity.biometric.BiometricErrorType
import com.seldalia.accountsecurity.biometric.DefaultPromptHandler
import com.seldalia.accountsecurity.biometric.PromptHandler
import com.seldalia.accountsecurity.biometric.StoreInitializer
import com.seldalia.accountsecurity.timedcache.TimedCacheHandler
import com.seldalia.core.extension.SingleLiveEvent
import com.seldalia.core.extension.createSHAWithRandom
import com.seldalia.core.extension.debugLog
import com.seldalia.core.extension.decodeFromBase64
import com.seldalia.core.extension.encodeWithBase64
import com.seldalia.core.util.SingletonHolder
import java.security.InvalidKeyException
import java.security.KeyStore
import java.util.HashMap
import obfuscated.com.seldalia.accountsecurity.KeyGenSpecBuilderFactory

/**
 * Only the companion's SingletonHolder can build this class, from the application paired with a
 * StoreInitializer that supplies the secured preferences and the KeyStore.
 */
class SecurityKit private constructor(private val appAndInitializer: Pair<Application, StoreInitializer>) {

    /**
     * A getter, so it is safe to read from the property initializers below.
     */
    private val context: Context get() = appAndInitializer.first

    /**
     * One handler per key. A handler removes its own entry when it expires.
     */
    private val timedCacheMap = HashMap<String, TimedCacheHandler<*>>()
    /**
     * Shared by every key. Each expiry posts a (key, data) pair, so observers must filter by key.
     */
    val timedCacheExpireLiveData = SingleLiveEvent<Pair<String, *>?>()
    var promptHandler: PromptHandler = DefaultPromptHandler()

    private val securedPrefs: SharedPreferences = appAndInitializer.second.initSecuredPrefs(context)
    private val keyStore: KeyStore = appAndInitializer.second.initKeyStore()

    /**
     * Both branches call onErrorCallback or onSuccessCallback asynchronously, from the prompt
     * callbacks on the main executor, or directly on the error paths. A missing executor throws
     * instead. For account acc1, the preferences hold the encrypted secret under "acc1" and its IV
     * under "acc1_iv", and the Keystore key uses the alias "acc1".
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun authWithBiometrics(forAccount: String,
                           promptTitle: String,
                           promptSubtitle: String? = null,
                           promptOptionalAction: String? = null,
                           onErrorCallback: (BiometricError) -> Unit,
                           onSuccessCallback: (signedData: String) -> Unit,
                           executorFragment: Fragment? = null,
                           executorActivity: FragmentActivity? = null) {
        // Only BIOMETRIC_SUCCESS leads to a prompt. Every other status becomes an error callback.
        when (promptHandler.getBiometricManager(context).canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .apply {
                        setTitle(promptTitle)
                        if (promptSubtitle != null) {
                            setSubtitle(promptSubtitle)
                        }
                        // The prompt builder needs negative button text, so the platform's cancel
                        // string is used when no optional action is given.
                        setNegativeButtonText(promptOptionalAction ?: context.getString(android.R.string.cancel))
                    }.build()

                // A stored value means the account is already enrolled, so the prompt decrypts.
                // Null means first use, so the prompt encrypts and enrolls.
                val key = securedPrefs.getString(forAccount, null)
                if (key != null) {
                    val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                            super.onAuthenticationError(errorCode, errString)
                            // Pressing the negative button is reported as OTHER_OPTION_CLICKED, so
                            // callers can run their alternative action instead of treating it as a
                            // failure.
                            onErrorCallback(
                                BiometricError(
                                    if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) BiometricErrorType.OTHER_OPTION_CLICKED else BiometricErrorType.PROMPT_ERROR,
                                    errorCode,
                                    errString.toString()
                                )
                            )
                        }

                        // Called for each rejected attempt while the prompt stays open, so
                        // onErrorCallback may fire several times before a final result.
                        override fun onAuthenticationFailed() {
                            super.onAuthenticationFailed()
                            onErrorCallback(BiometricError(BiometricErrorType.PROMPT_ERROR))
                        }

                        override fun onAuthenticationSucceeded(res: BiometricPrompt.AuthenticationResult) {
                            super.onAuthenticationSucceeded(res)
                            res.cryptoObject?.cipher?.let {
                                // The cipher is only usable after authentication. It decrypts the
                                // Base64-decoded stored ciphertext back into the secret bytes
                                // saved at enrollment.
                                val decryptedData = it.doFinal(key.decodeFromBase64())
                                // Re-encoding gives the caller the same Base64 form that the
                                // enrollment path delivered.
                                onSuccessCallback(decryptedData.encodeWithBase64())
                            } ?: onErrorCallback(BiometricError(BiometricErrorType.CRYPTOGRAPHY_ERROR))
                        }
                    }
                    // Both the key and the IV are needed. If the Keystore entry was deleted while
                    // the preferences still hold data, or the reverse, the code reports
                    // CRYPTOGRAPHY_ERROR and shows no prompt.
                    val secretKey = keyStore.getKey(forAccount, null)
                    val iv = securedPrefs.getString("${forAccount}_iv", null)
                    try {
                        if (secretKey != null && iv != null) {
                            // The transformation must match the one used at enrollment, or
                            // decryption fails.
                            val cipher = promptHandler.createDecryptCipher("AES/CBC/PKCS7Padding", secretKey, iv)
                            val cryptoObject = promptHandler.createCryptoObject(cipher)
                            when {
                                // A fragment takes precedence over an activity when both are
                                // passed.
                                executorFragment != null -> {
                                    promptHandler.promptWithExecutorFragment(
                                        executorFragment,
                                        ContextCompat.getMainExecutor(context),
                                        authenticationCallback,
                                        promptInfo,
                                        cryptoObject
                                    )
                                }
                                executorActivity != null -> {
                                    promptHandler.promptWithExecutorActivity(
                                        executorActivity,
                                        ContextCompat.getMainExecutor(context),
                                        authenticationCallback,
                                        promptInfo,
                                        cryptoObject
                                    )
                                }
                                else -> {
                                    // This is not an InvalidKeyException, so the catch below does
                                    // not handle it and it reaches the caller.
                                    throw IllegalArgumentException("You need to set an executor (Fragment or FragmentActivity) for biometric prompt.")
                                }
                            }
                        } else {
                            onErrorCallback(BiometricError(BiometricErrorType.CRYPTOGRAPHY_ERROR))
                        }

                    } catch (e: InvalidKeyException) {
                        // Any InvalidKeyException raised while building the cipher ends here,
                        // including KeyPermanentlyInvalidatedException, which subclasses it. The
                        // stale data stays stored until clearBiometricsKey is called.
                        onErrorCallback(BiometricError(BiometricErrorType.CRYPTOGRAPHY_ERROR))
                    }
                } else {
                    // if secured sp doesn't contain key, it means this is the first display of biometrics. Create a new Keystore key and show a biometrics prompt for encryption.
                    val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
                        // Error handling matches the decrypt branch.
                        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                            super.onAuthenticationError(errorCode, errString)
                            onErrorCallback(
                                BiometricError(
                                    if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) BiometricErrorType.OTHER_OPTION_CLICKED else BiometricErrorType.PROMPT_ERROR,
                                    errorCode,
                                    errString.toString()
                                )
                            )
                        }

                        override fun onAuthenticationFailed() {
                            super.onAuthenticationFailed()
                            onErrorCallback(BiometricError(BiometricErrorType.PROMPT_ERROR))
                        }

                        override fun onAuthenticationSucceeded(res: BiometricPrompt.AuthenticationResult) {
                            super.onAuthenticationSucceeded(res)
                            res.cryptoObject?.cipher?.let {
                                // CBC encryption produces an IV that decryption will need, so it
                                // is captured from the cipher and saved next to the ciphertext.
                                val returnedIv = it.iv
                                // Only Base64 forms of these bytes are handled. The secret is
                                // decoded before encryption and returned to the caller as-is.
                                val safetyNetString = forAccount.createSHAWithRandom()
                                val enryptedKey = it.doFinal(safetyNetString.decodeFromBase64())
                                // The account is enrolled only after this write. If the prompt is
                                // cancelled, nothing is stored, and the next call retries
                                // enrollment with a new key.
                                securedPrefs.edit()
                                    .putString(forAccount, enryptedKey.encodeWithBase64())
                                    .putString("${forAccount}_iv", returnedIv.encodeWithBase64())
                                    .apply()

                                onSuccessCallback(safetyNetString)
                            } ?: onErrorCallback(BiometricError(BiometricErrorType.CRYPTOGRAPHY_ERROR))
                        }
                    }
                    // The key is requested with the account id as its alias, so each account gets
                    // its own Keystore entry.
                    val keyGenParameterSpec = KeyGenSpecBuilderFactory.newBuilder(
                        forAccount,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .apply {
                            setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            // Requiring user authentication means the key works only through a
                            // CryptoObject that a successful prompt has unlocked.
                            setUserAuthenticationRequired(true)
                        }.build()
                    // ANDROID_KEYSTORE names the provider that generates and holds the key.
                    val cipher = promptHandler.createEncryptCipher(
                        KeyProperties.KEY_ALGORITHM_AES,
                        ANDROID_KEYSTORE,
                        keyGenParameterSpec,
                        "AES/CBC/PKCS7Padding"
                    )
                    val cryptoObject = promptHandler.createCryptoObject(cipher)
                    when {
                        executorFragment != null -> {
                            promptHandler.promptWithExecutorFragment(
                                executorFragment,
                                ContextCompat.getMainExecutor(context),
                                authenticationCallback,
                                promptInfo,
                                cryptoObject
                            )
                        }
                        executorActivity != null -> {
                            promptHandler.promptWithExecutorActivity(
                                executorActivity,
                                ContextCompat.getMainExecutor(context),
                                authenticationCallback,
                                promptInfo,
                                cryptoObject
                            )
                        }
                        else -> {
                            throw IllegalArgumentException("You need to set an executor (Fragment or FragmentActivity) for biometric prompt.")
                        }
                    }
                }
            }
            // When no biometric is enrolled, USER_NOT_ENROLLED is reported and no key is created.
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                debugLog("BIOMETRIC_ERROR_NONE_ENROLLED")
                onErrorCallback(BiometricError(BiometricErrorType.USER_NOT_ENROLLED))
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                debugLog("BIOMETRIC_ERROR_NO_HARDWARE")
                onErrorCallback(BiometricError(BiometricErrorType.NO_HARDWARE_ON_DEVICE))
            }
            else -> {
                // Every remaining status falls here, not only hardware unavailability.
                debugLog("HARDWARE_NOT_AVAILABLE")
                onErrorCallback(BiometricError(BiometricErrorType.HARDWARE_NOT_AVAILABLE))
            }
        }
    }

    /**
     * @param forAccount Id of the account that was used with [authWithBiometrics] function
     */
    fun clearBiometricsKey(forAccount: String) {
        // Writing null removes both entries. The next authWithBiometrics call then takes the
        // enrollment path.
        securedPrefs.edit().putString(forAccount, null).putString("${forAccount}_iv", null).apply()
        // Deleting the alias also makes any ciphertext left from before unreadable.
        keyStore.deleteEntry(forAccount)
    }

    /**
     * Clears all in memory caches
     */
    fun clearTimedCaches() {
        // Each handler is cancelled before the map is emptied, so no timer is left running for an
        // entry that is gone.
        timedCacheMap.forEach {
            it.value.cancel()
        }
        timedCacheMap.clear()
    }

    /**
     * @param key Key of the data
     * @return data object
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getTimedCache(key: String): T? {
        // Because of erasure, the cast succeeds for any handler. A wrong T shows up only where the
        // caller uses the value. A missing key returns null.
        val handler = timedCacheMap[key] as? TimedCacheHandler<T>
        return handler?.data
    }

    /**
     * Puts a data object to be used for a stated amount of time in milliseconds. Once the timer expires [SingleLiveEvent] gets notified.
     *
     * @param key Key of the data
     * @param data Data object
     * @param expireDurationInMillis Duration, after which data will be removed from memory
     * @return LiveData object to listen for possible expire of the provided data
     */
    fun <T> putTimedCache(key: String, data: T, expireDurationInMillis: Long): LiveData<Pair<String, *>?> {
        // The old handler's onRemove removes by key. It is cancelled before being replaced so that
        // it cannot, if it ever ran, remove or report the new entry under the same key.
        if (timedCacheMap.containsKey(key)) {
            timedCacheMap[key]?.cancel()
        }
        // On expiry, the entry is dropped from the map and the key and data are posted. postValue
        // allows this from a background thread.
        val onRemove = { dataObj: Any? ->
            timedCacheMap.remove(key)
            timedCacheExpireLiveData.postValue(Pair(key, dataObj))
        }
        // The handler receives the duration, for example 5000 ms. Calling again with the same key
        // within that time restarts the entry with the new data and duration.
        val handler = TimedCacheHandler(data, expireDurationInMillis, onRemove)
        timedCacheMap[key] = handler
        // The same LiveData is returned for every key, not one per entry.
        return timedCacheExpireLiveData
    }

    /**
     * @param key Key of the data
     * @return The data in memory, and removes it from memory
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> removeTimedCache(key: String): T? {
        // Cancelling first stops the handler's onRemove from posting an expiry for data the caller
        // has already taken.
        timedCacheMap[key]?.cancel() // in case something was there, and it hasn't been canceled somehow
        // An absent key returns null. As with getTimedCache, T is not checked here.
        val handler = timedCacheMap.remove(key) as? TimedCacheHandler<T>
        return handler?.data
    }

    /**
     * The constructor reference lets SingletonHolder create a single instance from the Application
     * and StoreInitializer pair.
     */
    companion object : SingletonHolder<SecurityKit, Pair<Application, StoreInitializer>>(::SecurityKit) {

        const val ANDROID_KEYSTORE = "AndroidKeyStore"
    }
}
