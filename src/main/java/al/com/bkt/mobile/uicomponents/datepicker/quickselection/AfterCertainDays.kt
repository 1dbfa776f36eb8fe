/*
 * A preset covering one whole calendar day, numberOfDays after today, with an empty title and that
 * day's date as its description.
 */
package al.com.bkt.mobile.uicomponents.datepicker.quickselection

import al.com.bkt.mobile.bktutil.extensions.currentLocale
import android.content.Context
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

internal class AfterCertainDays(context: Context, private val numberOfDays: Int) :
    QuickSelection(context) {

    private val dateFormat: DateFormat = SimpleDateFormat("MMM dd, yyyy", context.currentLocale)

    override val title: String
        get() = ""

    override val description: String
        get() = dateFormat.format(Date(endDate))

    override val endDate: Long
        get() {
        // Recomputed on each read, so the day moves with the clock. Calendar is lenient by
        // default, so overflowing day numbers roll into the next month: on Jan 30 with
        // numberOfDays 5, day 35 becomes Feb 4.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val minDays = calendar.get(Calendar.DAY_OF_MONTH)

        calendar.set(year, month, minDays + numberOfDays, 23, 59, 59)
        calendar.set(Calendar.MILLISECOND, 999)

        return calendar.timeInMillis
    }

    override val startDate: Long
        get() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val minDays = calendar.get(Calendar.DAY_OF_MONTH)

        // Same day as endDate but at midnight, so the pair spans 00:00:00.000 to 23:59:59.999.
        calendar.set(year, month, minDays + numberOfDays, 0, 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        return calendar.timeInMillis
    }
}
