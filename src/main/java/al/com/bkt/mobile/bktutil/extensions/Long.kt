/*
 * Extension functions that turn a Long into display text: one formats it as a date with a
 * caller-supplied pattern in the default locale, the other splits a count of seconds into days,
 * hours and minutes joined with localized unit words.
 */
package al.com.bkt.mobile.bktutil.extensions

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The receiver is read as epoch milliseconds, which is the unit the Date constructor takes; an
 * invalid pattern makes SimpleDateFormat throw, and the exception's text is returned in place of a
 * date.
 */
fun Long.convertTimestampToDate(conversionFormat: String): String {
    return try {
        val sdf = SimpleDateFormat(conversionFormat, Locale.getDefault())
        val date = Date(this)
        sdf.format(date)
    } catch (e: Exception) {
        e.toString()
    }
}



fun Long.formatRemainingSeconds(context: Context): String {
    val secondsInDay = 86400L
    // Worked example: 90061 gives 1 day with 3661 seconds left, which is 1 hour and 1 minute, so
    // the result is "1 day,  1 hour,  1 minute", where %2d pads each count to two characters.
    val days = this / secondsInDay
    val remainingSeconds = this % secondsInDay

    val secondsInHour = 3600L
    val hours = remainingSeconds / secondsInHour
    val minutes = (remainingSeconds % secondsInHour) / 60

    // The plural word is chosen only for counts above 1, so 0 and 1 both take the singular.
    val dayString = if (days > 1) context.localizedText(R.string.days) else context.localizedText(R.string.day)
    val hourString = if (hours > 1) context.localizedText(R.string.hours) else context.localizedText(R.string.hour)
    val minuteString = if (minutes > 1) context.localizedText(R.string.minutes) else context.localizedText(R.string.minute)

    return when {
        days > 0 -> {
            if (hours > 0) {
                "%d $dayString, %2d $hourString, %2d $minuteString".format(days, hours, minutes)
            } else {
                "%d $dayString".format(days)
            }
        }
        hours > 0 -> {
            if (minutes > 0) {
                "%2d $hourString, %2d $minuteString".format(hours, minutes)
            } else {
                "%2d $hourString".format(hours)
            }
        }
        minutes > 0 -> {
            "%2d $minuteString".format(minutes)
        }
        else -> {
            // This branch is reached whenever no count is positive: under 60 seconds, zero, or any
            // negative value, because truncating division and remainder keep the receiver's sign.
            context.localizedText(R.string.less_than_a_minute)
        }
    }
}
