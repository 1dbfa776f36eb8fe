package com.seldalia.uicomponents.extension

import android.content.Context
import android.os.Build
import java.util.Locale

/**
 * Extension function of [Context] for getting the current [Locale] on runtime.
 * @return [Locale] on runtime.
 */
fun Context.getCurrentLocale(): Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    // First entry is the highest-priority locale in the user's list.
    resources.configuration.locales[0]
} else {
    // Before API 24 only a single configuration locale exists.
    @Suppress("DEPRECATION")
    resources.configuration.locale
}
