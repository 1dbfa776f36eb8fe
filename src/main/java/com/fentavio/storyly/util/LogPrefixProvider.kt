package com.fentavio.storyly.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Returns true if the given timeInMillis is in the same UTC day as the current time
 */
internal fun isSameUtcDay(firstTimeInMillis: Long): Boolean {
    val sameDate = Calendar.getInstance().apply { timeInMillis = firstTimeInMillis }
    val currentDate = Calendar.getInstance()

    // Both calendars are switched to UTC after their instants are set, so only the fields change.
    // Comparing them in local time could split or merge days near midnight.
    val utcTimeZone = TimeZone.getTimeZone("UTC")
    sameDate.timeZone = utcTimeZone
    currentDate.timeZone = utcTimeZone

    return (
        sameDate[Calendar.YEAR] == currentDate[Calendar.YEAR] &&
            sameDate[Calendar.MONTH] == currentDate[Calendar.MONTH] &&
            sameDate[Calendar.DAY_OF_MONTH] == currentDate[Calendar.DAY_OF_MONTH]
        )
}

internal fun getDateFormat(): SimpleDateFormat {
    // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return simpleDateFormat
}

/**
 * Returns current date and time for UTC time zone in yyyy-MM-dd HH:mm:ss format
 */
internal fun getCurrentUtcDateTime(): String {
    // A formatting failure yields an empty result instead of an exception.
    return try {
        getDateFormat().format(System.currentTimeMillis())
    } catch (exception: IllegalArgumentException) {
        ""
    }
}
