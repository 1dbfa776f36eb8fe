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
 * addType is a Calendar field constant such as Calendar.DAY_OF_MONTH; a negative addValue moves
 * backwards.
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
    // Adds 23:59:59 to the existing time, so it reaches end of day only when the date starts at
    // midnight; from 10:00 it lands at 09:59:59 next day.
    calendar.add(Calendar.HOUR, 23)
    calendar.add(Calendar.MINUTE, 59)
    calendar.add(Calendar.SECOND, 59)
    return calendar.time
}
