/*
 * Wraps a java.util.Calendar field constant in an inline value class. The private constructor
 * limits instances to the six companion values.
 */
package al.com.bkt.mobile.bktutil

import java.util.Calendar

@JvmInline
value class CalendarType private constructor(val type: Int) {
    companion object {
        val MONTH = CalendarType(type = Calendar.MONTH)
        val DATE = CalendarType(type = Calendar.DATE)
        val YEAR = CalendarType(type = Calendar.YEAR)
        val HOUR = CalendarType(type = Calendar.HOUR)
        val MINUTE = CalendarType(type = Calendar.MINUTE)
        val SECOND = CalendarType(type = Calendar.SECOND)
    }
}
