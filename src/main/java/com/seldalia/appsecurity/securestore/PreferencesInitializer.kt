/*
 * Builds the secured SharedPreferences from a context and a master key string.
 */
package com.seldalia.appsecurity.securestore

import android.content.Context
import android.content.SharedPreferences

interface PreferencesInitializer {
    fun initSecuredPrefs(context: Context, masterKey: String): SharedPreferences
}
