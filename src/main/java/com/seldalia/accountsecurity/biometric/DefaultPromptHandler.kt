/*
 * Implements PromptHandler by calling androidx.biometric and the Java crypto APIs directly, and
 * keeps no state between calls. An encrypt cipher is built from a newly generated key, and a
 * decrypt cipher from a supplied key and IV string. Either cipher is then wrapped in a
 * CryptoObject and handed to a prompt hosted by an activity or a fragment, which authenticates
 * with it.
 */
package com.seldalia.accountsecurity.biometric

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.seldalia.core.extension.decodeFromBase64
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.spec.AlgorithmParameterSpec
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec

class DefaultPromptHandler : PromptHandler {
  override fun getBiometricManager(context: Context): BiometricManager {
    return BiometricManager.from(context)
  }

  @Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class,
    NoSuchPaddingException::class
  )
  override fun createEncryptCipher(
    algorithm: String,
    keystore: String,
    keyGenSpec: AlgorithmParameterSpec,
    transformation: String
  ): Cipher {
    // The keystore argument is the provider name, so an unknown provider throws
    // NoSuchProviderException. Each call generates a fresh key from keyGenSpec, and that key is
    // reachable here only through the returned cipher.
    val keyGen = KeyGenerator.getInstance(algorithm, keystore).apply {
      init(keyGenSpec)
    }
    val key = keyGen.generateKey()
    // No IV is passed, so for modes that need one the cipher supplies its own. The caller must
    // read it from the cipher to decrypt later.
    return Cipher.getInstance(transformation).apply {
      init(Cipher.ENCRYPT_MODE, key)
    }
  }

  @Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    NoSuchPaddingException::class
  )
  override fun createDecryptCipher(
    keyTransformation: String,
    accountKey: Key,
    decryptIV: String
  ): Cipher {
    // The IV must be the one that the encrypting cipher used. It arrives as a string and is turned
    // into bytes by decodeFromBase64 before being wrapped.
    return Cipher.getInstance(keyTransformation).apply {
      init(
        Cipher.DECRYPT_MODE,
        accountKey,
        IvParameterSpec(decryptIV.decodeFromBase64())
      )
    }
  }

  /**
   * Wrapping the cipher lets the prompt use it once authentication succeeds. The callback gets the
   * same object back in its result.
   */
  override fun createCryptoObject(cipher: Cipher): BiometricPrompt.CryptoObject {
    return BiometricPrompt.CryptoObject(cipher)
  }

  /**
   * A new BiometricPrompt is built on every call, tied to the activity's lifecycle. Callbacks run
   * on the given executor.
   */
  override fun promptWithExecutorActivity(
    activity: FragmentActivity,
    executor: Executor,
    promptCallback: BiometricPrompt.AuthenticationCallback,
    promptInfo: BiometricPrompt.PromptInfo,
    cryptoObject: BiometricPrompt.CryptoObject
  ) {
    val biometricPrompt = BiometricPrompt(
      activity,
      executor,
      promptCallback
    )
    // authenticate returns at once. Success, failure or error arrives later through
    // promptCallback.
    biometricPrompt.authenticate(promptInfo, cryptoObject)
  }

  /**
   * Works the same as the activity variant, except the prompt is hosted by a fragment.
   */
  override fun promptWithExecutorFragment(
    fragment: Fragment,
    executor: Executor,
    promptCallback: BiometricPrompt.AuthenticationCallback,
    promptInfo: BiometricPrompt.PromptInfo,
    cryptoObject: BiometricPrompt.CryptoObject
  ) {
    val biometricPrompt = BiometricPrompt(
      fragment,
      executor,
      promptCallback
    )
    biometricPrompt.authenticate(promptInfo, cryptoObject)
  }
}
