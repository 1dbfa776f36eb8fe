/*
 * A quick date range running from the start of today to the last second of December 31 in the
 * current year. Each getter builds a fresh Calendar from the device clock, so every read of the
 * title, bounds or description reflects the moment of the call. The description formats startDate
 * without a year and endDate with one, and joins them through a localized string resource.
 */
package al.com.bkt.mobile.uicomponents.datepicker.quickselection

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import android.annotation.SuppressLint
import android.content.Context
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Suppresses the lint warning about building SimpleDateFormat without an explicit Locale; month
 * names come from LocalInfoProvider instead.
 */
@SuppressLint("SimpleDateFormat")
internal class YearLeftFromToday constructor(
    context: Context
) : QuickSelection(context) {
    /**
     * Full month name and two-digit day, for example a start shown as "March 05" in English.
     */
    private val monthDayFormat: DateFormat = SimpleDateFormat("MMMM dd", LocalInfoProvider.getMonthsForDefaultLocale())
    private val monthDayYearFormat: DateFormat = SimpleDateFormat("MMMM dd, yyyy", LocalInfoProvider.getMonthsForDefaultLocale())

    override val title: String
        get() {
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            // The "year" placeholder in the localized title is replaced with the current calendar
            // year.
            return context.localizedText(R.string.selection_current_year_title, replacementList = listOf("year" to currentYear.toString()))
        }

    override val description: String
        get() {
            val start: String = monthDayFormat.format(Date(startDate))
            val end: String = monthDayYearFormat.format(Date(endDate))
            return context.getString(R.string.selection_current_year_description, start, end)
        }

    /**
     * Today at 00:00:00.000 local time; year, month and day are read from the same instance before
     * being overwritten.
     */
    override val startDate: Long
        get() = Calendar.getInstance().apply {
            set(
                /* year = */ get(Calendar.YEAR),
                /* month = */ get(Calendar.MONTH),
                /* date = */ get(Calendar.DAY_OF_MONTH),
                /* hourOfDay = */ 0,
                /* minute = */ 0,
                /* second = */ 0
            )
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

    /**
     * Month 11 is December because Calendar months are zero-based; the time is 23:59:59 with
     * milliseconds cleared.
     */
    override val endDate: Long
        get() = Calendar.getInstance().apply {
            set(
                /* year = */ get(Calendar.YEAR),
                /* month = */ 11,
                /* date = */ 31,
                /* hourOfDay = */ 23,
                /* minute = */ 59,
                /* second = */ 59
            )
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

}
