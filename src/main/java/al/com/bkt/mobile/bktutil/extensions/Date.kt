/*
 * Formats dates in the device's default locale and shifts them through a Calendar in the default
 * time zone, returning new Date objects and leaving the receiver unchanged.
 */
package al.com.bkt.mobile.bktutil.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.formatToViewTime(customFormat: String = "dd MMMM yyyy"): String {
    val sdf = SimpleDateFormat(customFormat, Locale.getDefault())
    Calendar.getInstance().time
    return sdf.format(this)
}

/**
 * addType is a Calendar field constant; for example DAY_OF_MONTH with -1 gives the previous day
 * and rolls back over month ends.
 */
fun Date.addTimeToDate(addType: Int, addValue: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(addType, addValue)
    return calendar.time
}

fun Date.setTimeToEndOfDay(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    // Sets the time of day to 23:59:59 on the same date, whatever the existing time is.
    calendar.set(Calendar.HOUR_OF_DAY, 23)
    calendar.set(Calendar.MINUTE, 59)
    calendar.set(Calendar.SECOND, 59)
    return calendar.time
}
