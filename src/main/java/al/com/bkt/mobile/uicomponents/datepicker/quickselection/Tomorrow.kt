/*
 * A preset for the whole of tomorrow, titled from localized text and described by tomorrow's date.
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

internal class Tomorrow(context: Context) : QuickSelection(context) {
    private val dateFormat: DateFormat = SimpleDateFormat("MMM dd, yyyy", context.currentLocale)

    override val title: String
        get() = context.localizedText(R.string.tomorrow)

    /**
     * Formats endDate, which falls on the same calendar day as startDate.
     */
    override val description: String
        get() = dateFormat.format(Date(endDate))

    override val endDate: Long
        get() {
        val calendar = Calendar.getInstance()
        // Day of month plus one relies on the lenient Calendar: on Dec 31, day 32 becomes Jan 1 of
        // the next year.
        calendar.set(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH) + 1,
            23, 59, 59
        )
        // set(...) keeps the current milliseconds, so they are set to 999 for an inclusive end.
        calendar.set(Calendar.MILLISECOND, 999)
        return calendar.timeInMillis
    }

    override val startDate: Long
        get() {
        val calendar = Calendar.getInstance()
        calendar.set(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH) + 1,
            0, 0, 0
        )
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}
