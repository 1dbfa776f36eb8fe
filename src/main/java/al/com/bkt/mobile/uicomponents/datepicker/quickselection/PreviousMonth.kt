/*
 * A preset covering the whole previous calendar month, described by that month's name and year.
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

internal class PreviousMonth(context: Context) : QuickSelection(context) {
    private val dateFormat: DateFormat = SimpleDateFormat("MMMM yyyy", LocalInfoProvider.getMonthsForDefaultLocale())

    override val title: String
        get() = context.localizedText(R.string.selection_previous_month)

    override val description: String
        get() = dateFormat.format(Date(startDate!!))

    override val endDate: Long?
        get() {
        val calendar = Calendar.getInstance()
        // The lenient Calendar reads day 0 of the current month as the last day of the previous
        // one: on Mar 15 it becomes Feb 28 or 29.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 0, 23, 59, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        return calendar.timeInMillis
    }

    override val startDate: Long?
        get() {
        val calendar = Calendar.getInstance()
        // Month minus one rolls back a year in January: month -1 becomes December of the previous
        // year.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) - 1, 1, 0, 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}
