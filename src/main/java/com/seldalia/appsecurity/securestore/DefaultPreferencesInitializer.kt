/*
 * Opens an encrypted SharedPreferences file under a fixed name, encrypting keys with AES-256 SIV
 * and values with AES-256 GCM. On API 23 and later, the given string is used as a Keystore alias
 * for a 256-bit GCM key that is fetched or generated. Below 23, the string is passed straight on
 * as the key alias.
 */
package com.seldalia.appsecurity.securestore

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class DefaultPreferencesInitializer : PreferencesInitializer {
    override fun initSecuredPrefs(context: Context, masterKey: String): SharedPreferences {
        var key = masterKey
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val keyGenParameterSpec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
                masterKey,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            ).run {
                // MasterKeys requires GCM, no padding and a 256-bit size, and getOrCreate throws
                // on other settings.
                setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                setKeySize(256)
                build()
            }
            // Returns the alias of the existing or newly generated Keystore key, which create then
            // uses.
            key = MasterKeys.getOrCreate(keyGenParameterSpec)
        }

        return EncryptedSharedPreferences.create(
            //it is static for using internally this lib
            FILE_NAME_SECURED_PREFS,
            key,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    companion object {
        /**
         * Because the name is fixed, every call opens the same file.
         */
        private const val FILE_NAME_SECURED_PREFS = "secured_prefs"
    }
}
