/*
 * Supplies the platform key store and an encrypted SharedPreferences file. Both are created or
 * loaded on every call, with nothing cached.
 */
package com.seldalia.accountsecurity.biometric

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import java.security.KeyStore

class DefaultStoreInitializer : StoreInitializer {
  companion object {
    private const val PREFS_CONST_KEY = "PrefsConstKey"
    private const val PREFS_CONST_FILE_NAME = "prefs_const_file"
  }

  override fun initKeyStore(): KeyStore {
    return KeyStore.getInstance("AndroidKeyStore").apply {
      // The key store must be loaded before use. AndroidKeyStore takes null here because it needs
      // no stream or password.
      load(null)
    }
  }

  override fun initSecuredPrefs(context: Context): SharedPreferences {
    // On API 23 and above, an AES-256 GCM spec under a fixed alias goes to MasterKeys, which
    // creates or reuses that key and returns its alias. Below API 23, the alias string is passed
    // on unchanged.
    val mainKey = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      val builder = KeyGenParameterSpec.Builder(
        PREFS_CONST_KEY,
        KeyProperties.PURPOSE_ENCRYPT or
                KeyProperties.PURPOSE_DECRYPT
      )
      builder.apply {
        setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        setKeySize(256)
      }
      val keyGenParameterSpec = builder.build()
      MasterKeys.getOrCreate(
        keyGenParameterSpec
      )
    } else {
      PREFS_CONST_KEY
    }

    // Preference keys use AES256-SIV, which is deterministic, so lookups by name still match.
    // Values use AES256-GCM.
    return EncryptedSharedPreferences.create(
      PREFS_CONST_FILE_NAME,
      mainKey,
      context,
      EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
      EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
  }
}
