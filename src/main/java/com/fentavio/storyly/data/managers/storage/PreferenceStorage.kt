/*
 * Base for the storage classes: wraps one SharedPreferences file named by statusKey, opened lazily
 * on first use, with untyped put and get.
 */
package com.fentavio.storyly.data.managers.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

internal open class PreferenceStorage(
    context: Context,
    statusKey: String,
    mode: Int = Context.MODE_PRIVATE
) {
    private val preferences: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences(statusKey, mode)
    }

    fun getPreferences(): SharedPreferences {
        return preferences.value
    }

    fun putValue(key: String, value: Any?) {
        // The core-ktx edit applies asynchronously; null and unlisted types write nothing.
        getPreferences().edit {
            when (value) {
                is String -> putString(key, value)
                is Long -> putLong(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
            }
        }
    }

    fun getStoredValue(key: String): Any? {
        // This returns the stored type as is, so callers cast and treat a mismatch as absent.
        return getPreferences().all[key]
    }
}
