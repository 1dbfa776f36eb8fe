/*
 * A bottom sheet where the user picks a date period, a minimum and maximum amount, transaction
 * types and a sort order for deposit transactions, and the result goes back through a callback.
 * newInstance packs the starting filter into the fragment arguments. onCreateView wires the views
 * and then replays those arguments through applyArguments, which the Clear button also calls with
 * the initial filter's bundle. Between edits, the amounts and sort list are kept in fields and the
 * types in the injected adapter, and Apply gathers them into a new DepositTransactionFilter.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.information.filters

import al.com.bkt.localization.R as localizedR
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.DialogDepositTransactionFiltersBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterTypesAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.getFilterSort
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CurrentMonthUntilToday
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CustomPeriod
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.PreviousMonth
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.YearUntilToday

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.koin.android.ext.android.inject

import java.math.BigDecimal

class DepositFiltersBottomSheetDialog : BaseRoundedBottomSheetDialog() {
    private lateinit var layoutBinding: DialogDepositTransactionFiltersBinding

    /**
     * Set only by the amount field listeners and by Clear; applyArguments fills the fields but
     * does not write these directly.
     */
    private var minAmount: Double? = null
    private var maxAmount: Double? = null

    private val stringProvider by inject<StringProvider>()

    private var sortItems = arrayListOf<SortItem>()

    private val typesAdapter by inject<FilterTypesAdapter>()

    /**
     * Defaults to a no-op, so Apply on an instance not built by newInstance just dismisses.
     */
    var filterApplyListener: (DepositTransactionFilter) -> Unit = {}

    companion object {
        fun newInstance(
            filter: DepositTransactionFilter,
            filterChangedListener: (DepositTransactionFilter) -> Unit
        ): DepositFiltersBottomSheetDialog {
            val args = DepositFiltersBottomSheetDialog()
            // filterToBundle is a private member extension, so it needs the dialog as a receiver
            // in scope, which with(args) supplies.
            args.arguments = with(args) { filter.filterToBundle() }
            args.filterApplyListener = filterChangedListener
            return args
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layoutBinding = DialogDepositTransactionFiltersBinding.inflate(inflater, container, false)
        layoutBinding.apply {
            btnClose.setOnClickListener {
                dismiss()
            }

            btnClear.setOnClickListener {
                // Clear reuses the argument path so the views reset exactly as for a fresh filter.
                // applyArguments touches only views, adapter and sortItems, so the stored amounts
                // are nulled separately here.
                applyArguments(DepositTransactionFilter.createInitialFilter(stringProvider).filterToBundle())
                minAmount = null
                maxAmount = null
            }
            // This local reference to the picker is what the Apply lambda below reads when it
            // builds the filter.
            val datePeriodPicker = datePeriodPicker
            datePeriodPicker.setManager(childFragmentManager)
            datePeriodPicker.setQuickSelections(listOf(
                Today(requireContext()),
                CurrentMonthUntilToday(requireContext()),
                PreviousMonth(requireContext()),
                YearUntilToday(requireContext()),
                CustomPeriod(requireContext()),
            ))

            edtAmountMin.setAmountChangeListener { amount, _ ->
                minAmount = amount.toDouble()
            }

            edtAmountMax.setAmountChangeListener { amount, _ ->
                maxAmount = amount.toDouble()
            }

            rvTypes.apply {
                adapter = typesAdapter
                // With no item animator, adapter updates redraw the rows without change
                // animations.
                itemAnimator = null
            }

            btnApplyFilters.setOnClickListener {
                // types is the adapter's live list, and sortItems is the list whose isSelected
                // flags the sort dropdown's listener rewrites, so the filter carries the current
                // selections.
                filterApplyListener(
                    DepositTransactionFilter(
                        datePeriodPicker.selectedItemIndex,
                        datePeriodPicker.selectionStart,
                        datePeriodPicker.selectionEnd,
                        minAmount,
                        maxAmount,
                        types = typesAdapter.items,
                        sortTypes = sortItems
                    )
                )
                dismiss()
            }
        }

        // This has to run after inflate, because applyArguments reads layoutBinding, which is
        // lateinit.
        arguments?.let { applyArguments(it) }
        return layoutBinding.root
    }

    /**
     * Null fields are left out rather than stored, so a missing key is what sends applyArguments
     * into its reset branches. For example, a filter with minAmount null writes no "min_amount"
     * key, and the minimum field is emptied.
     */
    private fun DepositTransactionFilter.filterToBundle(): Bundle {
        return Bundle().apply {
            this@filterToBundle.dateSelectionIndex?.let { putInt("date_selection_index", it) }
            this@filterToBundle.startDate?.let { putLong("start_date", it) }
            this@filterToBundle.endDate?.let { putLong("end_date", it) }
            this@filterToBundle.minAmount?.let { putDouble("min_amount", it) }
            this@filterToBundle.maxAmount?.let { putDouble("max_amount", it) }
            putParcelableArrayList("types", this@filterToBundle.types)
            putParcelableArrayList("sort_types", this@filterToBundle.sortTypes)
        }
    }

    private fun applyArguments(bundle: Bundle) {
        bundle.apply {
            val datePeriodPicker = layoutBinding.datePeriodPicker
            // All three keys must be present. A bundle with a start date but no end date clears
            // the picker instead of restoring a partial range.
            if (containsKey("date_selection_index") && containsKey("start_date") && containsKey("end_date")) {
                datePeriodPicker.setDateSelection(
                    startDate = getLong("start_date"),
                    endDate = getLong("end_date"),
                    index = getInt("date_selection_index")
                )
            } else {
                datePeriodPicker.clearDateSelection()
            }

            val edtAmountMin = layoutBinding.edtAmountMin
            if (containsKey("min_amount")) {
                // Passing the Double through toString gives BigDecimal its short decimal form. 0.1
                // becomes 0.1 rather than the exact binary expansion that BigDecimal(0.1) would
                // produce.
                edtAmountMin.setAmount(BigDecimal(getDouble("min_amount").toString()))
            } else {
                // An absent amount empties the field; a clear resets the stored minAmount and
                // maxAmount itself.
                edtAmountMin.setText("")
            }

            val edtAmountMax = layoutBinding.edtAmountMax
            if (containsKey("max_amount")) {
                edtAmountMax.setAmount(BigDecimal(getDouble("max_amount").toString()))
            } else {
                edtAmountMax.setText("")
            }

            // API 33 and later use the typed overload; older versions fall back to the untyped
            // call.
            val types = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayList("types", TypeItem::class.java)
            } else {
                getParcelableArrayList<TypeItem>("types")
            }
            // If the bundle has no types list, the adapter keeps whatever items it already holds.
            types?.let {
                typesAdapter.setItems(it)
            }

            // sortItems is replaced by the bundle's list, or an empty list when the key is
            // missing, so the dropdown and Apply both work on this same instance.
            sortItems = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayList("sort_types", SortItem::class.java)
            } else {
                getParcelableArrayList<SortItem>("sort_types")
            } ?: arrayListOf()

            // The initial index is that of the first item flagged selected, or 0. For example,
            // with [A, B selected, C] the index is 1. If none is flagged, index 0 is shown, but no
            // item is marked until the user picks one, at which point the listener leaves exactly
            // one selected.
            layoutBinding.dropDownSortType.setItems(
                childFragmentManager,
                sortItems,
                itemInflater = { inflater, parent ->
                    inflater.inflate(
                        R.layout.item_medium_textview, parent, false
                    )
                },
                itemBinder = { sortItem, view, _ ->
                    (view as TextView).text = getFilterSort(sortItem, stringProvider)
                },
                selectionListener = { _: Int, selectedItem: SortItem ->
                    sortItems.forEach { it.isSelected = false }
                    selectedItem.isSelected = true
                },
                initialSelectedIndex = sortItems.firstOrNull { it.isSelected }
                    ?.let { sortItems.indexOf(it) }
                    ?: 0,
                bottomSheetTitle = localizedText(localizedR.string.title_transaction_sort_type)
            )
        }
    }
}
