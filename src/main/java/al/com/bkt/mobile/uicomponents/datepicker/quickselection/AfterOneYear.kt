/*
 * A preset for the single day one year from today, titled from localized text and described by
 * that date.
 */
package al.com.bkt.mobile.uicomponents.datepicker.quickselection

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.currentLocale
import android.content.Context
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

internal class AfterOneYear(context: Context) : QuickSelection(context) {
    private val dateFormat: DateFormat = SimpleDateFormat("MMM dd, yyyy", context.currentLocale)

    override val title: String
        get() = context.localizedText(R.string.selection_after_one_year)

    override val description: String
        get() = dateFormat.format(Date(endDate))

    override val endDate: Long
        get() {
        // Built from today's fields with the year incremented; the lenient Calendar turns Feb 29
        // into Mar 1 of a non-leap year.
        val calendar = Calendar.getInstance()
        calendar.set(
            calendar.get(Calendar.YEAR) + 1,
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            23, 59, 59
        )
        // set(year, ..., second) leaves the current milliseconds untouched, so they are forced to
        // 999 to make the end inclusive to the last millisecond of the day.
        calendar.set(Calendar.MILLISECOND, 999)

        return calendar.timeInMillis
    }

    override val startDate: Long
        get() {
        val calendar = Calendar.getInstance()
        calendar.set(
            calendar.get(Calendar.YEAR) + 1,
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            0, 0, 0
        )
        // Zeroed for the same reason, giving exact midnight.
        calendar.set(Calendar.MILLISECOND, 0)

        return calendar.timeInMillis
    }
}
