/*
 * Lets the user pick a date period, a paid or unpaid status and an amount range for next payments,
 * then passes the resulting NextPaymentFilter to a callback. The incoming filter is stored in the
 * fragment arguments as a Bundle written by toBundle and read back by applyArguments. The clear
 * button reuses applyArguments with an empty filter. The amount fields and the status list report
 * changes through listeners into the selected fields, and the apply button combines these with the
 * date picker's current state.
 */
package al.com.bkt.mobile.ui.loan.nextpayments.filter

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.isFalse
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.databinding.DialogNextPaymentsFiltersBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterTextsAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TextItem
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
import org.koin.android.ext.android.inject

class NextPaymentFilterBottomSheetDialog : BaseRoundedBottomSheetDialog() {

    companion object {

        /**
         * Only non-null filter fields are stored in the arguments, so an empty filter gives a
         * Bundle with no keys.
         */
        fun newInstance(
            filter: NextPaymentFilter,
            filterChangedListener: (NextPaymentFilter) -> Unit
        ): NextPaymentFilterBottomSheetDialog {
            return NextPaymentFilterBottomSheetDialog().apply {
                arguments = filter.toBundle()
                filterApplyListener = filterChangedListener
            }
        }
    }

    private val filterAdapter: FilterTextsAdapter by inject()

    private lateinit var layoutBinding: DialogNextPaymentsFiltersBinding

    /**
     * These are set by the amount listeners and reset by clear, so amounts restored from arguments
     * are not sent on apply unless the listeners fire during setAmount.
     */
    private var selectedMinAmount: Double? = null
    private var selectedMaxAmount: Double? = null
    /**
     * Starts as true, so apply sends unpaid = true unless the status adapter's listener has
     * reported a selection.
     */
    private var selectedUnpaid: Boolean? = true
    /**
     * The listener is not kept in arguments; after the dialog is recreated the host screen sets
     * it again, until then it is this no-op.
     */
    var filterApplyListener: (NextPaymentFilter) -> Unit = this::ignoreFilter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layoutBinding = DialogNextPaymentsFiltersBinding.inflate(inflater, container, false)

        layoutBinding.btnClose.setOnClickListener {
            dismiss()
        }

        // Reuses applyArguments with a Bundle that has no keys: the date picker is cleared, the
        // status items are rebuilt from a null unpaid, and both amount fields are emptied. The
        // stored amounts are then nulled directly, so apply sends no amount bounds.
        layoutBinding.btnClear.setOnClickListener {
            applyArguments(NextPaymentFilter().toBundle())
            selectedMinAmount = null
            selectedMaxAmount = null
        }

        layoutBinding.datePeriodPicker.apply {
            setManager(childFragmentManager)

            setQuickSelections(
                listOf(
                    Today(requireContext()),
                    CurrentMonthUntilToday(requireContext()),
                    PreviousMonth(requireContext()),
                    YearUntilToday(requireContext()),
                    CustomPeriod(requireContext())
                )
            )
        }

        layoutBinding.edtAmountMin.setAmountChangeListener { newValue, _ ->
            selectedMinAmount = newValue.toDouble()
        }
        layoutBinding.edtAmountMax.setAmountChangeListener { newValue, _ ->
            selectedMaxAmount = newValue.toDouble()
        }

        filterAdapter.apply {
            selectionMode = FilterTextsAdapter.SelectionMode.SINGLE
            // Only the first selected item is examined. An empty selection maps to null, and
            // otherwise the item is matched on its localized display text, so picking the paid
            // item gives false and the unpaid item gives true.
            onItemSelectedListener = { items ->
                selectedUnpaid = if (items.isEmpty()) {
                    null
                } else {
                    items.firstOrNull()?.name == localizedText(R.string.unpaid)
                }
            }
        }

        layoutBinding.rvStatuses.adapter = filterAdapter

        layoutBinding.btnApplyFilters.setOnClickListener {
            // The date values are read from the picker when the button is clicked, while the
            // status and amounts come from the fields that the listeners above keep up to date.
            val newInstance = NextPaymentFilter(
                layoutBinding.datePeriodPicker.selectedItemIndex,
                layoutBinding.datePeriodPicker.selectionStart,
                layoutBinding.datePeriodPicker.selectionEnd,
                selectedUnpaid,
                selectedMinAmount,
                selectedMaxAmount
            )
            // If no host has set a listener, this calls the no-op ignoreFilter and the chosen
            // filter is dropped.
            filterApplyListener(newInstance)
            dismiss()
        }

        // This runs last because applyArguments needs the inflated binding and the configured
        // adapter.
        arguments?.let { args ->
            applyArguments(args)
        }

        return layoutBinding.root
    }

    private fun applyArguments(arguments: Bundle) {
        // The date selection is restored only when all three keys are present. For example, a
        // filter with start and end dates but a null index writes no index key, so the picker is
        // cleared instead.
        if (arguments.containsKey("date_selection_index") &&
            arguments.containsKey("start_date") &&
            arguments.containsKey("end_date")
        ) {
            layoutBinding.datePeriodPicker.setDateSelection(
                startDate = arguments.getLong("start_date"),
                endDate = arguments.getLong("end_date"),
                index = arguments.getInt("date_selection_index")
            )
        } else {
            layoutBinding.datePeriodPicker.clearDateSelection()
        }

        // containsKey is checked first because getBoolean returns false for a missing key, which
        // could not be told apart from paid. A missing key is passed on as null.
        filterAdapter.setItems(
            createFilterItems(
                if (arguments.containsKey("unpaid"))
                    arguments.getBoolean("unpaid") else null
            )
        )

        layoutBinding.edtAmountMin.apply {
            // A missing key empties the field rather than showing zero, because getDouble would
            // return 0.0 for it.
            if (arguments.containsKey("min_amount")) {
                setAmount(
                    arguments.getDouble("min_amount").toBigDecimal()
                )
            } else {
                setText("")
            }
        }

        // This handles a missing key versus zero the same way as the minimum field.
        layoutBinding.edtAmountMax.apply {
            if (arguments.containsKey("max_amount")) {
                setAmount(
                    arguments.getDouble("max_amount").toBigDecimal()
                )
            } else {
                setText("")
            }
        }
    }

    private fun ignoreFilter(filter: NextPaymentFilter) {

    }

    /**
     * Paid comes first and unpaid second. These names must equal the localized texts, because
     * onItemSelectedListener compares a selected item's name against the unpaid text.
     */
    private fun createFilterItems(unpaid: Boolean?): List<TextItem> {
        return listOf(
            TextItem(
                name = localizedText(R.string.paid),
                isSelected = unpaid.isFalse()
            ),
            TextItem(
                name = localizedText(R.string.unpaid),
                isSelected = unpaid.isTrue()
            )
        )
    }

    /**
     * Each key is written only for a non-null field, so a missing key stands for null. The key
     * strings must stay identical to the ones read in applyArguments.
     */
    private fun NextPaymentFilter.toBundle(): Bundle {
        return Bundle().apply {
            dateSelectionIndex?.let { putInt("date_selection_index", it) }
            startDate?.let { putLong("start_date", it) }
            endDate?.let { putLong("end_date", it) }
            unpaid?.let { putBoolean("unpaid", it) }
            minAmount?.let { putDouble("min_amount", it) }
            maxAmount?.let { putDouble("max_amount", it) }
        }
    }
}
