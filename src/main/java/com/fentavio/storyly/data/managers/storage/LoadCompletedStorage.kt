/*
 * Stores the time a load completed for each request type and token pair, and checks it with
 * isValidTime.
 */
package com.fentavio.storyly.data.managers.storage

import android.content.Context
import com.fentavio.storyly.data.managers.processing.RequestType
import com.fentavio.storyly.util.isValidTime

internal class LoadCompletedStorage(
    context: Context,
    statusKey: String = "stryly-load-completed-event"
) : PreferenceStorage(
    context = context,
    statusKey = statusKey
) {
    /**
     * Keys take the form "<name>|token", so one token under two request types gets two entries.
     */
    private fun getLoadCompletedKey(
        requestType: RequestType,
        token: String
    ): String = "${requestType.name}|${token}"

    fun setRequestTime(time: Long?, requestType: RequestType, token: String) {
        // A null time matches no branch of putValue, so any earlier time stays.
        putValue(getLoadCompletedKey(requestType, token), time)
    }

    fun hasValidRequestTime(requestType: RequestType, token: String): Boolean {
        val lastRequestTime =
            getStoredValue(getLoadCompletedKey(requestType, token)) as? Long
                ?: return false
        return isValidTime(lastRequestTime)
    }
}
