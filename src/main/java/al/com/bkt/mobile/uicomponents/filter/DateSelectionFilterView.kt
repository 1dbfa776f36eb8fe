/*
 * Wraps a date picker under a title and exposes a filter API over it. Callers supply the fragment
 * manager, hint, quick selections and selection mode, can preselect a range, and receive chosen
 * ranges as two Long times. The picker's callback delivers a String, but notifyRangeSelected does
 * not use it. Instead it reads the picker's unformattedDate collection and reports the time of its
 * first and last entries.
 */
package al.com.bkt.mobile.uicomponents.filter

import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.QuickSelection
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.textview.MaterialTextView

class DateSelectionFilterView : LinearLayout {
    private lateinit var datePicker: AppDatePicker
    private lateinit var titleView: MaterialTextView

    /**
     * Each constructor inflates the layout into this view and binds the picker and title, so the
     * lateinit fields are ready whichever constructor is used.
     */
    constructor(context: Context?) : super(context) {
        View.inflate(getContext(), R.layout.view_date_selection_filter, this)
        datePicker = findViewById(R.id.date_picker)
        titleView = findViewById(R.id.tv_title)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), R.layout.view_date_selection_filter, this)
        datePicker = findViewById(R.id.date_picker)
        titleView = findViewById(R.id.tv_title)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        View.inflate(getContext(), R.layout.view_date_selection_filter, this)
        datePicker = findViewById(R.id.date_picker)
        titleView = findViewById(R.id.tv_title)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        View.inflate(getContext(), R.layout.view_date_selection_filter, this)
        datePicker = findViewById(R.id.date_picker)
        titleView = findViewById(R.id.tv_title)
    }

    fun selectDate(startDate: Long, endDate: Long?, index: Int? = null) {
        // A null end collapses to a single-day range: selectDate(1000L, null) passes (1000, 1000,
        // null) to the picker, and the index stays null unless one is given.
        datePicker.setDateSelection(startDate, endDate ?: startDate, index)
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        datePicker.setManager(fragmentManager)
    }

    fun setHint(value: String) {
        datePicker.setHintText(value)
    }

    fun setListener(listener: (startDate: Long, endDate: Long) -> Unit) {
        // The lambda passes this view to notifyRangeSelected so it can read the picker's stored
        // dates when the callback fires.
        datePicker.setListener { notifyRangeSelected(this, listener, it) }
    }

    fun setQuickSelections(quickSelectionList: List<QuickSelection>) {
        datePicker.setQuickSelections(quickSelectionList)
    }

    fun setSelectionMode(mode: Int) {
        datePicker.setSelectionMode(mode)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    private fun notifyRangeSelected(
        view: DateSelectionFilterView,
        listener: (startDate: Long, endDate: Long) -> Unit,
        dateText: String
    ) {
        // With a single entry, first and last are the same element, so a one-date selection
        // reaches the listener with start equal to end.
        val dateRange = view.datePicker.unformattedDate
        listener.invoke(dateRange.first().time, dateRange.last().time)
    }
}
