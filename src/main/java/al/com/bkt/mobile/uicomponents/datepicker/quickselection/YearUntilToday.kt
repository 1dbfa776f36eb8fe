/*
 * A quick date range from midnight on January 1 of the current year to the end of today. Both
 * bounds are recomputed from the device clock on each read. The description formats the start as
 * month and day and the end as month, day and year, and joins them through a localized string.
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

internal class YearUntilToday constructor(
    context: Context
) : QuickSelection(context) {

    private val monthDayFormat: DateFormat = SimpleDateFormat("MMMM dd", LocalInfoProvider.getMonthsForDefaultLocale())
    private val monthDayYearFormat: DateFormat = SimpleDateFormat("MMMM dd, yyyy", LocalInfoProvider.getMonthsForDefaultLocale())

    /**
     * Uses the same current-year title resource as YearLeftFromToday.
     */
    override val title: String
        get() {
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            return context.localizedText(R.string.selection_current_year_title, replacementList = listOf("year" to currentYear.toString()))
        }

    override val description: String
        get() {
            // Both bound getters always return a value, so these non-null assertions do not throw.
            val start: String = monthDayFormat.format(Date(startDate!!))
            val end: String = monthDayYearFormat.format(Date(endDate!!))
            return context.getString(R.string.selection_current_year_description, start, end)
        }

    override val startDate: Long?
        get() = Calendar.getInstance().apply {
            set(
                /* year = */ get(Calendar.YEAR),
                /* month = */ Calendar.JANUARY,
                /* date = */ 1,
                /* hourOfDay = */ 0,
                /* minute = */ 0,
                /* second = */ 0
            )
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

    /**
     * Setting milliseconds to 999 makes the range include the whole last second of today.
     */
    override val endDate: Long?
        get() = Calendar.getInstance().apply {
            set(
                /* year = */ get(Calendar.YEAR),
                /* month = */ get(Calendar.MONTH),
                /* date = */ get(Calendar.DAY_OF_MONTH),
                /* hourOfDay = */ 23,
                /* minute = */ 59,
                /* second = */ 59
            )
            set(Calendar.MILLISECOND, 999)
        }.timeInMillis

}
