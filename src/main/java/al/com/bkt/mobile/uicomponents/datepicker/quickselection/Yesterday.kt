/*
 * A single-day range covering all of yesterday, from 00:00:00.000 to 23:59:59.999 local time, with
 * a localized title and the date alone as its description.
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

internal class Yesterday constructor(
    context: Context
) : QuickSelection(context) {

    /**
     * Abbreviated month, two-digit day and four-digit year in the context's current locale.
     */
    private val dateFormat: DateFormat = SimpleDateFormat("MMM dd, yyyy", context.currentLocale)

    override val title: String
        get() = context.localizedText(R.string.yesterday)

    override val description: String
        get() {
            // Start and end fall on the same day, so formatting endDate alone names the range.
            return dateFormat.format(Date(endDate))
        }

    /**
     * Subtracting one from the day relies on lenient Calendar normalisation. On the first of a
     * month, day 0 becomes the last day of the previous month, and in January it moves back to
     * December of the previous year.
     */
    override val startDate: Long
        get() = Calendar.getInstance().apply {
            set(
                /* year = */ get(Calendar.YEAR),
                /* month = */ get(Calendar.MONTH),
                /* date = */ get(Calendar.DAY_OF_MONTH) - 1,
                /* hourOfDay = */ 0,
                /* minute = */ 0,
                /* second = */ 0
            )
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

    override val endDate: Long
        get() = Calendar.getInstance().apply {
            set(
                /* year = */ get(Calendar.YEAR),
                /* month = */ get(Calendar.MONTH),
                /* date = */ get(Calendar.DAY_OF_MONTH) - 1,
                /* hourOfDay = */ 23,
                /* minute = */ 59,
                /* second = */ 59
            )
            set(Calendar.MILLISECOND, 999)
        }.timeInMillis

}
