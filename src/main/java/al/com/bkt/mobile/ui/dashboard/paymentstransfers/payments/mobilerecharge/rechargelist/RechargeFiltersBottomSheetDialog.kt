/*
 * Shows a bottom sheet where the user picks a date period and a minimum and maximum amount for
 * mobile recharges, then passes the chosen RechargeFilter to a listener. newInstance writes the
 * starting filter into the fragment arguments. onCreateView inflates the layout, wires the buttons
 * and amount listeners, stores the binding, and then bindArguments pushes those arguments into the
 * views. The amount views report edits into the minAmount and maxAmount fields. Apply combines
 * them with the picker's current state, calls the listener and dismisses, while Clear rebinds the
 * views from the bundle of a default filter.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.rechargelist

import al.com.bkt.mobile.databinding.DialogMobileRechargeFiltersBinding
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CurrentMonthUntilToday
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CustomPeriod
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.PreviousMonth
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.YearUntilToday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.seldalia.uicomponents.amount.AmountInputView

import java.math.BigDecimal

class RechargeFiltersBottomSheetDialog : BaseRoundedBottomSheetDialog() {
    /**
     * Assigned at the end of onCreateView's apply block. bindArguments reads it, so calling
     * bindArguments before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var layoutBinding: DialogMobileRechargeFiltersBinding
    /**
     * Written only by the amount change listener, so it stays null until the min view reports a
     * change.
     */
    private var minAmount: Double? = null
    private var maxAmount: Double? = null
    /**
     * The default is a no-op, so applying on a dialog built without newInstance calls nothing.
     * newInstance replaces it with the caller's listener.
     */
    var filterApplyListener: (RechargeFilter) -> Unit = this::ignoreFilter

    @Suppress("UNUSED_PARAMETER")
    private fun ignoreFilter(filter: RechargeFilter) {
    }

    private fun onCloseClick(dialog: RechargeFiltersBottomSheetDialog, view: View) {
        dialog.dismiss()
    }

    private fun onClearClick(dialog: RechargeFiltersBottomSheetDialog, view: View) {
        // Clearing reuses the normal binding path. Fields left null in a default RechargeFilter
        // are missing from the bundle, so the matching views take bindArguments' missing-key
        // branches.
        dialog.bindArguments(dialog.toBundle(RechargeFilter()))
    }

    private fun onMinAmountChanged(dialog: RechargeFiltersBottomSheetDialog, amount: BigDecimal, item: AmountInputView.CurrencyItem?) {
        // The BigDecimal from the view is narrowed to Double, the type RechargeFilter and the
        // bundle use.
        dialog.minAmount = amount.toDouble()
    }

    private fun onMaxAmountChanged(dialog: RechargeFiltersBottomSheetDialog, amount: BigDecimal, item: AmountInputView.CurrencyItem?) {
        dialog.maxAmount = amount.toDouble()
    }

    /**
     * The dates come straight from the picker's live state, but the amounts come from the stored
     * fields. For example, minAmount 0.0 and maxAmount 150.0 produce a filter with min null and
     * max 150.0.
     */
    private fun onApplyClick(dialog: RechargeFiltersBottomSheetDialog, binding: DialogMobileRechargeFiltersBinding, view: View) {
        // A zero amount means no limit
        dialog.filterApplyListener(
            RechargeFilter(
                binding.datePeriodPicker.selectedItemIndex,
                binding.datePeriodPicker.selectionStart,
                binding.datePeriodPicker.selectionEnd,
                if (dialog.minAmount == 0.0) null else dialog.minAmount,
                if (dialog.maxAmount == 0.0) null else dialog.maxAmount
            )
        )
        // Dismissal happens after the listener returns, so the listener still runs while the
        // dialog is showing.
        dialog.dismiss()
    }

    /**
     * Only non-null fields are written, which lets bindArguments use containsKey to tell a set
     * value from an unset one.
     */
    private fun toBundle(filter: RechargeFilter): Bundle {
        val arguments = Bundle()

        filter.dateSelectionIndex?.let {
            arguments.putInt(KEY_DATE_SELECTION_INDEX, it)
        }

        filter.startDate?.let {
            arguments.putLong(KEY_START_DATE, it)
        }

        filter.endDate?.let {
            arguments.putLong(KEY_END_DATE, it)
        }

        filter.minAmount?.let {
            arguments.putDouble(KEY_MIN_AMOUNT, it)
        }

        filter.maxAmount?.let {
            arguments.putDouble(KEY_MAX_AMOUNT, it)
        }

        return arguments
    }

    private fun bindArguments(arguments: Bundle) {

        val datePeriodPicker = layoutBinding.datePeriodPicker
        // The date selection is restored only when all three date keys are present. A filter with
        // an index and a start but a null end clears the picker instead.
        if (arguments.containsKey(KEY_DATE_SELECTION_INDEX) && arguments.containsKey(KEY_START_DATE) && arguments.containsKey(KEY_END_DATE)) {
            datePeriodPicker.setDateSelection(
                arguments.getLong(KEY_START_DATE),
                arguments.getLong(KEY_END_DATE),
                arguments.getInt(KEY_DATE_SELECTION_INDEX)
            )
        } else {
            datePeriodPicker.clearDateSelection()
        }

        val edtAmountMin = layoutBinding.edtAmountMin
        if (arguments.containsKey(KEY_MIN_AMOUNT)) {
            // Going through toString keeps the decimal text, so 12.5 becomes BigDecimal("12.5")
            // rather than the exact binary expansion of the double.
            edtAmountMin.setAmount(BigDecimal(arguments.getDouble(KEY_MIN_AMOUNT).toString()))
        } else {
            edtAmountMin.setAmount(BigDecimal(arguments.getDouble(KEY_MIN_AMOUNT).toString()))
        }

        val edtAmountMax = layoutBinding.edtAmountMax
        if (arguments.containsKey(KEY_MAX_AMOUNT)) {
            edtAmountMax.setAmount(BigDecimal(arguments.getDouble(KEY_MAX_AMOUNT).toString()))
        } else {
            edtAmountMax.setAmount(BigDecimal(arguments.getDouble(KEY_MAX_AMOUNT).toString()))
        }
    }

    companion object {
        private const val KEY_DATE_SELECTION_INDEX = "date_selection_index"
        private const val KEY_START_DATE = "start_date"
        private const val KEY_END_DATE = "end_date"
        private const val KEY_MIN_AMOUNT = "min_amount"
        private const val KEY_MAX_AMOUNT = "max_amount"

        /**
         * The filter travels in the arguments Bundle, while the listener is held only in the
         * instance field.
         */
        fun newInstance(filter: RechargeFilter, filterChangedListener: (RechargeFilter) -> Unit): RechargeFiltersBottomSheetDialog =
            RechargeFiltersBottomSheetDialog().apply {
                arguments = toBundle(filter)
                filterApplyListener = filterChangedListener
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = DialogMobileRechargeFiltersBinding.inflate(inflater, container, false).apply {
        btnClose.setOnClickListener {
            this@RechargeFiltersBottomSheetDialog.onCloseClick(this@RechargeFiltersBottomSheetDialog, it)
        }
        btnClear.setOnClickListener {
            this@RechargeFiltersBottomSheetDialog.onClearClick(this@RechargeFiltersBottomSheetDialog, it)
        }

        // The picker is given this dialog's child fragment manager rather than the activity's.
        datePeriodPicker.setManager(childFragmentManager)
        datePeriodPicker.setQuickSelections(
            listOf(
                Today(requireContext()),
                CurrentMonthUntilToday(requireContext()),
                PreviousMonth(requireContext()),
                YearUntilToday(requireContext()),
                CustomPeriod(requireContext())
            )
        )

        edtAmountMin.setAmountChangeListener { amount, item ->
            this@RechargeFiltersBottomSheetDialog.onMinAmountChanged(this@RechargeFiltersBottomSheetDialog, amount, item)
        }
        edtAmountMax.setAmountChangeListener { amount, item ->
            this@RechargeFiltersBottomSheetDialog.onMaxAmountChanged(this@RechargeFiltersBottomSheetDialog, amount, item)
        }

        btnApplyFilters.setOnClickListener {
            this@RechargeFiltersBottomSheetDialog.onApplyClick(this@RechargeFiltersBottomSheetDialog, this, it)
        }

        // Stored inside apply so that layoutBinding is set before the also block calls
        // bindArguments.
        this@RechargeFiltersBottomSheetDialog.layoutBinding = this
    }.also {
        // Arguments are null when the dialog is constructed directly, and then the views keep
        // their inflated defaults.
        arguments?.let { args ->
            bindArguments(args)
        }
    }.root
}
