/*
 * Bottom sheet with a single DateSelectionView for picking a date range, without quick selections.
 * newInstance stores the initial range and selectable bounds in arguments. onCreateView inflates
 * the binding and wires the buttons, and onViewCreated then applies the arguments to the view.
 * Only Apply reports the range to onDateSelectedListener; Close dismisses without reporting.
 */
package al.com.bkt.mobile.uicomponents.datepicker

import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.databinding.DialogBottomSheetDateSelectionBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class DateSelectionBottomSheetDialog : BaseRoundedBottomSheetDialog() {
    private lateinit var binding: DialogBottomSheetDateSelectionBinding

    /**
     * Defaults to a no-op, so Apply can call it even when newInstance was not used.
     */
    var onDateSelectedListener: (Long?, Long?) -> Unit = ::ignoreDateSelection

    /**
     * Unlike the period dialog, closing here drops the selection without calling the listener.
     */
    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Clearing neither notifies nor dismisses. An empty range reaches the listener only if Apply
     * follows.
     */
    private fun onClearClicked(view: View) {
        binding.dateSelectionView.clearSelection()
    }

    /**
     * The pair's first and second values are passed as start and end, then the sheet closes.
     */
    private fun onApplyClicked(view: View) {
        val selectedDateRange = binding.dateSelectionView.getSelectedDateRange()
        onDateSelectedListener(selectedDateRange.first, selectedDateRange.second)
        dismiss()
    }

    private fun ignoreDateSelection(start: Long?, end: Long?) {
        // Default listener does nothing
    }

    companion object {
        /**
         * Null parameters are left out of the bundle, so a missing key later means "not set"
         * rather than 0.
         */
        fun newInstance(
            selectionStart: Long?,
            selectionEnd: Long?,
            timeRangeStart: Long? = null,
            timeRangeEnd: Long? = null,
            timeRangeOutMessage: String? = null,
            onDateSelected: (Long?, Long?) -> Unit
        ): DateSelectionBottomSheetDialog {
            return DateSelectionBottomSheetDialog().apply {
                onDateSelectedListener = onDateSelected
                arguments = Bundle().apply {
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogBottomSheetDateSelectionBinding
            .inflate(inflater, container, false).apply {
                btnClose.setOnClickListener(::onCloseClicked)
                btnClear.setOnClickListener(::onClearClicked)
                btnApply.setOnClickListener(::onApplyClicked)
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so binding is already set. Start and end, like the two
        // bounds, are applied only when both keys exist.
        arguments?.let { args ->
            if (args.containsKey("start") && args.containsKey("end")) {
                binding.dateSelectionView.setSelectedDateRange(
                    args.getLong("start"),
                    args.getLong("end")
                )
            }

            // The out-of-range message is optional; getString gives null when it was not passed.
            if (args.containsKey("range_start") && args.containsKey("range_end")) {
                binding.dateSelectionView.setRangeOfSelectableDate(
                    args.getLong("range_start"),
                    args.getLong("range_end"),
                    args.getString("range_out_message")
                )
            }
        }
    }

}
