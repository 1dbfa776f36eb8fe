/*
 * Debug logging that splits long messages, and a lookup of the configuration's first locale across
 * Android versions.
 */
package com.seldalia.core.extension

import android.content.Context
import android.os.Build
import android.util.Log
import com.seldalia.core.MobKit
import java.util.Locale

fun debugLog(message: String) {
    if (MobKit.isDebug) {
        val maxLogSize = 4000
        // Logcat truncates long entries, so the message is logged in chunks
        if (message.length > maxLogSize) {
            Log.d("MOBKIT_DEBUG", message.substring(0, maxLogSize))
            // Recursion logs the remaining text, so 9000 characters are logged as chunks of 4000,
            // 4000 and 1000.
            debugLog(message.substring(maxLogSize))
        } else {
            Log.d("MOBKIT_DEBUG", message)
        }
    }
}

fun Context.getCurrentLocale(): Locale {
    // Android N onward reads the first entry of the locale list.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        resources.configuration.locales.get(0)
    } else {
        @Suppress("DEPRECATION")
        resources.configuration.locale
    }
}
