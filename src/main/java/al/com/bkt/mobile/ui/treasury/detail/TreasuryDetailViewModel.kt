package al.com.bkt.mobile.ui.treasury.detail

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertDateToDayMonthWithYear
import al.com.bkt.mobile.framework.BaseViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * End-date row of a treasury bill or bond. A bill with an end date shows that date; one that has
 * none yet is still being processed, as on the overview card.
 */
class TreasuryDetailViewModel : BaseViewModel() {

    private val mutableDate = MutableLiveData<Pair<Int, String>>()

    /** Key text id and the end date, e.g. "End date" to "31 December 2025". */
    val date: LiveData<Pair<Int, String>> = mutableDate

    private val mutableInProcess = MutableLiveData<Pair<Int, Int>>()

    /** Key text id and value text id of a bill without an end date yet. */
    val inProcess: LiveData<Pair<Int, Int>> = mutableInProcess

    /**
     * The end date as it comes from the bank ("dd.MM.yyyy"); setting it publishes the row.
     */
    var tillDate: String? = null
        set(value) {
            field = value
            // A null or empty date, or one the converter returns null for, gives the in-process
            // row.
            val formatted = value?.takeIf { it.isNotEmpty() }
                ?.convertDateToDayMonthWithYear(DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT)
            if (formatted != null) {
                // Each set publishes only one of the two rows; the other keeps whatever it last
                // held.
                mutableDate.value = R.string.end_date to formatted
            } else {
                mutableInProcess.value = R.string.end_date to R.string.in_process
            }
        }
}
