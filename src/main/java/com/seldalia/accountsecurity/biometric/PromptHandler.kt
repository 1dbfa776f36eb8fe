/*
 * Declares the steps that biometric account code needs from the platform: getting the biometric
 * manager, building encrypt or decrypt ciphers, wrapping a cipher in a CryptoObject and showing a
 * prompt with it. A caller builds a cipher first, wraps it, and then prompts, because both prompt
 * methods require the CryptoObject. DefaultPromptHandler is the implementation shown.
 */
package com.seldalia.accountsecurity.biometric

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.spec.AlgorithmParameterSpec
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

interface PromptHandler {
  fun getBiometricManager(context: Context): BiometricManager

  @Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class,
    NoSuchPaddingException::class
  )
  /**
   * Returns a cipher already initialised for encryption under a newly generated key. The declared
   * exceptions cover an unknown algorithm, provider or padding, and a rejected spec or key.
   */
  fun createEncryptCipher(
    algorithm: String,
    keystore: String,
    keyGenSpec: AlgorithmParameterSpec,
    transformation: String
  ): Cipher

  @Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    NoSuchPaddingException::class
  )
  /**
   * accountKey must be the key that encrypted the data, and decryptIV the encoded IV saved from
   * that encryption.
   */
  fun createDecryptCipher(
    keyTransformation: String,
    accountKey: Key,
    decryptIV: String
  ): Cipher

  fun createCryptoObject(cipher: Cipher): BiometricPrompt.CryptoObject

  /**
   * The outcome is delivered to promptCallback on executor, not returned.
   */
  fun promptWithExecutorActivity(
    activity: FragmentActivity,
    executor: Executor,
    promptCallback: BiometricPrompt.AuthenticationCallback,
    promptInfo: BiometricPrompt.PromptInfo,
    cryptoObject: BiometricPrompt.CryptoObject
  )

  fun promptWithExecutorFragment(
    fragment: Fragment,
    executor: Executor,
    promptCallback: BiometricPrompt.AuthenticationCallback,
    promptInfo: BiometricPrompt.PromptInfo,
    cryptoObject: BiometricPrompt.CryptoObject
  )
}
