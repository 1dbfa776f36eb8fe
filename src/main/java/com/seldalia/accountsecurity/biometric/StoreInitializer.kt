/*
 * Abstracts obtaining a key store and an encrypted SharedPreferences, as implemented by
 * DefaultStoreInitializer.
 */
package com.seldalia.accountsecurity.biometric

import android.content.Context
import android.content.SharedPreferences
import java.security.KeyStore

interface StoreInitializer {
  fun initKeyStore(): KeyStore
  fun initSecuredPrefs(context: Context): SharedPreferences
}
