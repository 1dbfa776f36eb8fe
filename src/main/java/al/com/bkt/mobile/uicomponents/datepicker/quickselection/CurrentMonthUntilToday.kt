/*
 * A preset spanning from the first day of the current month at midnight to the end of today,
 * described by month name and year.
 */
package al.com.bkt.mobile.uicomponents.datepicker.quickselection

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import android.content.Context
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

internal class CurrentMonthUntilToday(context: Context) : QuickSelection(context) {
    private val dateFormat: DateFormat = SimpleDateFormat("MMMM yyyy", LocalInfoProvider.getMonthsForDefaultLocale())

    override val title: String
        get() = context.localizedText(R.string.selection_current_month)

    override val description: String
        get() = dateFormat.format(Date(startDate!!))

    override val endDate: Long?
        get() {
        // Today at 23:59:59.999 so today's entries are included; recomputed on each access so it
        // follows the clock.
        val calendar = Calendar.getInstance()
        calendar.set(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            23, 59, 59
        )
        calendar.set(Calendar.MILLISECOND, 999)
        return calendar.timeInMillis
    }

    override val startDate: Long?
        get() {
        val calendar = Calendar.getInstance()
        // Day 1 of the current month at midnight; on the 1st itself, start and end fall on the
        // same day.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1, 0, 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}
