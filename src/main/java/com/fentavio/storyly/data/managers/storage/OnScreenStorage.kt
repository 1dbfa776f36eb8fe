/*
 * Stores the epoch milliseconds at which each token was marked shown, and reports the token
 * recently shown while isValidTime accepts that time.
 */
package com.fentavio.storyly.data.managers.storage

import android.content.Context
import com.fentavio.storyly.util.isValidTime

internal class OnScreenStorage(
    context: Context,
    statusKey: String = "stryly-on-screen-event"
) : PreferenceStorage(
    context = context,
    statusKey = statusKey,
) {
    fun isRecentlyShown(token: String): Boolean {
        // A token that was never marked gives false.
        val lastRequestTime = getStoredValue(token) as? Long ?: return false
        return isValidTime(lastRequestTime)
    }
    fun markShown(token: String) {
        putValue(token, System.currentTimeMillis())
    }
}
