/*
 * Bottom sheet that lets the user pick a date period either from a list of quick selections or by
 * marking a range on a DateSelectionView. newInstance sets the selections and listener directly on
 * the instance and puts the saved index, range and selectable bounds into arguments, which
 * onCreateView reads back after wiring the buttons and adapter. selectedIndex and each
 * QuickSelection's selected flag are kept in step by selectQuickSelection and onClearClicked.
 * Apply and Close both report the current index and range to onDateSelectedListener and then
 * dismiss.
 */
package al.com.bkt.mobile.uicomponents.datepicker

import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.databinding.DialogBottomSheetDatePeriodBinding
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CustomPeriod
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.QuickSelection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class DatePeriodBottomSheetDialog : BaseRoundedBottomSheetDialog() {
    private lateinit var binding: DialogBottomSheetDatePeriodBinding

    /**
     * Index into quickSelections of the chosen item, or null when none is chosen; it is reported
     * as itemIndex.
     */
    private var selectedIndex: Int? = null

    /**
     * Defaults to a no-op, so Apply and Close can always call it without a null check.
     */
    var onDateSelectedListener: (itemIndex: Int?, start: Long?, end: Long?) -> Unit = ::ignoreDateSelection
    private val adapter: QuickSelectionAdapter = QuickSelectionAdapter()

    /**
     * The selected flags of these items are changed in place by this dialog.
     */
    var quickSelections: List<QuickSelection> = emptyList()

    private fun onApplyClicked(view: View) {
        // The pair's first and second values become start and end for the listener.
        val selectedDateRange = binding.dateSelectionView.getSelectedDateRange()
        onDateSelectedListener(selectedIndex, selectedDateRange.first, selectedDateRange.second)
        dismiss()
    }

    private fun ignoreDateSelection(itemIndex: Int?, start: Long?, end: Long?) {
        // Default listener does nothing
    }

    private fun selectQuickSelection(
        selection: QuickSelection,
        index: Int,
        view: DateSelectionView
    ) {
        // The old index is kept so the adapter can redraw both rows. Its flag is cleared first, so
        // at most one item stays selected; moving from 1 to 3 clears item 1, sets item 3 and calls
        // setItems(list, 3, 1).
        val oldIndex = selectedIndex
        oldIndex?.let {
            quickSelections[it].selected = false
        }

        selectedIndex = index
        quickSelections[index].selected = true

        adapter.setItems(quickSelections, index, oldIndex)

        // A range is shown only when both dates are present. A selection with a start but no end
        // clears the view.
        val startDate = selection.startDate
        if (startDate != null) {
            val endDate = selection.endDate
            if (endDate != null) {
                view.setSelectedDateRange(startDate, endDate)
            } else {
                view.clearSelection()
            }
        } else {
            view.clearSelection()
        }

        // Only a CustomPeriod lets the user edit the range by hand; other presets lock the view on
        // their own dates.
        view.isEnabled = selection is CustomPeriod
    }

    companion object {
        /**
         * Null parameters are left out of the bundle. onCreateView checks containsKey, so a
         * missing key means "not set" rather than 0.
         */
        fun newInstance(
            selections: List<QuickSelection>,
            selectedItemIndex: Int?,
            selectionStart: Long?,
            selectionEnd: Long?,
            timeRangeStart: Long? = null,
            timeRangeEnd: Long? = null,
            timeRangeOutMessage: String? = null,
            onDateSelected: (itemIndex: Int?, Long?, Long?) -> Unit
        ): DatePeriodBottomSheetDialog {
            return DatePeriodBottomSheetDialog().apply {
                this.quickSelections = selections
                onDateSelectedListener = onDateSelected
                arguments = Bundle().apply {
                    if (selectedItemIndex != null) {
                        putInt("index", selectedItemIndex)
                    }
                    if (selectionStart != null) {
                        putLong("start", selectionStart)
                    }
                    if (selectionEnd != null) {
                        putLong("end", selectionEnd)
                    }
                    if (timeRangeStart != null) {
                        putLong("range_start", timeRangeStart)
                    }
                    if (timeRangeEnd != null) {
                        putLong("range_end", timeRangeEnd)
                    }
                    if (timeRangeOutMessage != null) {
                        putString("range_out_message", timeRangeOutMessage)
                    }
                }
            }
        }
    }

    /**
     * Close reports the current selection just as Apply does; it does not discard it.
     */
    private fun onCloseClicked(view: View) {
        val selectedDateRange = binding.dateSelectionView.getSelectedDateRange()
        onDateSelectedListener(selectedIndex, selectedDateRange.first, selectedDateRange.second)
        dismiss()
    }

    private fun onClearClicked(view: View) {
        // Resets the index, every flag and the adapter, then clears and disables the date view.
        // The listener hears of this only when Apply or Close follows.
        selectedIndex = null
        quickSelections.forEach { it.selected = false }
        adapter.setItems(quickSelections)

        binding.dateSelectionView.run {
            clearSelection()
            isEnabled = false
        }
    }

    private fun onQuickSelectionClicked(selection: QuickSelection, index: Int) {
        val dateSelectionView = binding.dateSelectionView
        selectQuickSelection(selection, index, dateSelectionView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogBottomSheetDatePeriodBinding
            .inflate(inflater, container, false)
        // The adapter is given its items before the arguments restore a selection, so the saved
        // index can update a populated list.
        binding.apply {
                btnClose.setOnClickListener(::onCloseClicked)
                btnClear.setOnClickListener(::onClearClicked)
                rvSelections.adapter = adapter
                adapter.setItems(quickSelections)
                adapter.onItemSelected = ::onQuickSelectionClicked
                btnApply.setOnClickListener(::onApplyClicked)
                // The date view starts disabled and is enabled only by choosing a CustomPeriod.
                dateSelectionView.isEnabled = false

                arguments?.let { args ->
                    if (args.containsKey("index")) {
                        val index = args.getInt("index")
                        // The saved index is applied only when it falls within quickSelections.
                        quickSelections.getOrNull(index)?.let { selection ->
                            selectedIndex = index
                            selectQuickSelection(selection, index, binding.dateSelectionView)
                        }
                    }

                    // This runs after the saved quick selection, so an explicit start and end
                    // replace that preset's dates. Both keys must be present; one alone is
                    // ignored.
                    if (args.containsKey("start") && args.containsKey("end")) {
                        dateSelectionView.setSelectedDateRange(
                            args.getLong("start"),
                            args.getLong("end")
                        )
                    }

                    // Both bounds are required. The message is optional; getString gives null when
                    // it is absent.
                    if (args.containsKey("range_start") && args.containsKey("range_end")) {
                        dateSelectionView.setRangeOfSelectableDate(
                            args.getLong("range_start"),
                            args.getLong("range_end"),
                            args.getString("range_out_message")
                        )
                    }
                }
            }




        return binding.root

    }
}
