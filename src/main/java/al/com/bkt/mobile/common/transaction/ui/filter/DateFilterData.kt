/*
 * Parcelable date-range filter holding optional start and end timestamps, a hint string resource
 * and a selection mode; it passes 0 as FilterData's third argument.
 */
package al.com.bkt.mobile.common.transaction.ui.filter

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertTimestampToDate
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class DateFilterData(
    val id: Int,
    val tag: String,
    val title: String,
    val startDate: Long? = null,
    val endDate: Long? = null,
    @StringRes val hintTextId: Int = R.string.select_a_date,
    val selectionMode: Int = 2
) : FilterData(id, tag, 0), Parcelable {

    /**
     * Yields null when no start date is set; otherwise formats the timestamp without milliseconds.
     */
    fun getStartDateFormatted() = startDate?.convertTimestampToDate(
        conversionFormat = DateFormats.DEFAULT_FORMAT_WITHOUT_MILISECONDS
    )

    fun getEndDateFormatted() = endDate?.convertTimestampToDate(
        conversionFormat = DateFormats.DEFAULT_FORMAT_WITHOUT_MILISECONDS
    )
}
