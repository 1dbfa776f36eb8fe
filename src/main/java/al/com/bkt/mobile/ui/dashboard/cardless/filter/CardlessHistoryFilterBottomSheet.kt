/*
 * Shows a filter form that is pre-filled from a CardlessHistoryFilter passed in the arguments,
 * with a date period picker, minimum and maximum amount fields, and a status dropdown. Edits are
 * tracked in the amount fields, a local status index and the status list's isSelected flags. Clear
 * resets all of these, and Apply builds a new filter, hands it to the listener and dismisses.
 * Callers create the sheet with newInstance and register a callback with setListener before the
 * user taps Apply.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.filter

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.DialogWithdrawalHistoryFilterBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.isVisible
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
import java.math.BigDecimal

class CardlessHistoryFilterBottomSheet : BaseRoundedBottomSheetDialog() {

    private lateinit var binding: DialogWithdrawalHistoryFilterBinding
    /**
     * Called once for each Apply tap. If it is null, Apply only dismisses the sheet.
     */
    private var listener: ((filters: CardlessHistoryFilter) -> Unit)? = null
    /**
     * These amounts stay null until the user edits the matching field, so Apply falls back to the
     * incoming filter's value.
     */
    private var minAmount: Double? = null
    private var maxAmount: Double? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWithdrawalHistoryFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the typed getParcelable on API 33 and above, and a cast below that. The result is
        // null when there are no arguments or the stored value has another type.
        val filters: CardlessHistoryFilter? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_FILTERS, CardlessHistoryFilter::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(ARG_FILTERS) as? CardlessHistoryFilter
            }
        }

        // indexOfFirst gives -1 when the list exists but no item is selected. The ?: 0 fallback
        // applies only when the filter or its list is null.
        val preselectedStatusIndex = filters?.statusOptionList?.indexOfFirst { it.isSelected } ?: 0
        // Mutable copy of the index, captured by the dropdown listener and by Clear so that both
        // see the latest choice.
        var selectedStatusIndex = preselectedStatusIndex

        // The order of this list sets the positions that the picker exposes through
        // selectedItemIndex.
        val options = listOf(
            Today(requireContext()),
            CurrentMonthUntilToday(requireContext()),
            PreviousMonth(requireContext()),
            YearUntilToday(requireContext()),
            CustomPeriod(requireContext())
        )

        // Hides the dropdown when the list is null or empty.
        dropDownStatus.isVisible(!filters?.statusOptionList.isNullOrEmpty())

        datePeriodPicker.apply {
            setManager(childFragmentManager)
            setQuickSelections(options)
            setHintText(localizedText(al.com.bkt.localization.R.string.select_a_date))
            filters?.let {
                // The date selection is restored only when the index and both bounds are present.
                // Otherwise the picker is cleared.
                if (it.dateSelectionIndex != null && it.startDate != null && it.endDate != null) {
                    setDateSelection(
                        it.startDate ?: 0L,
                        it.endDate ?: 0L,
                        it.dateSelectionIndex
                    )
                } else clearDateSelection()

                it.minAmount?.let {
                    // Builds the BigDecimal from the Double's string form, so 12.5 becomes exactly
                    // 12.5 and not its binary expansion.
                    edtAmountMin.setAmount(BigDecimal(it.toString()), false)
                }
                it.maxAmount?.let {
                    edtAmountMax.setAmount(BigDecimal(it.toString()), false)
                }
                // The dropdown is populated only when a list exists. Selections change the
                // isSelected flags on this same list in place, and Apply later passes that list
                // on.
                it.statusOptionList?.let { statusList ->
                    dropDownStatus.setItems(
                        childFragmentManager,
                        statusList,
                        itemInflater = { layoutInflater, parent ->
                            val view =
                                layoutInflater.inflate(
                                    R.layout.item_medium_textview,
                                    parent,
                                    false
                                )
                            view
                        },
                        itemBinder = { item, itemView, isSelected ->
                            (itemView as TextView).text = item.option.text
                        },
                        initialSelectedIndex = preselectedStatusIndex,
                        bottomSheetTitle = localizedText(al.com.bkt.localization.R.string.request_type),
                        selectionListener = { currentIndex, selectedItem ->
                            it.statusOptionList?.let { statusOptionList ->
                                statusOptionList.getOrNull(selectedStatusIndex)?.isSelected = false
                                // Clears the previously tracked index before marking the new one,
                                // so exactly one status stays selected when it started with one; a
                                // -1 tracked index is skipped.
                                statusOptionList[currentIndex].isSelected = true
                            }
                            selectedStatusIndex = currentIndex
                        }
                    )
                }
            }
        }

        // Converts each edit to Double and keeps it only in the field until Apply.
        edtAmountMin.setAmountChangeListener { amount, _ ->
            minAmount = amount.toDouble()
        }

        edtAmountMax.setAmountChangeListener { amount, _ ->
            maxAmount = amount.toDouble()
        }

        // Resets the picker, shows zero in both amount fields and forgets every amount, including
        // the incoming filter's, then moves the status selection back to the first option.
        btnClear.click {
            datePeriodPicker.apply {
                clearDateSelection()
                edtAmountMin.setAmount(BigDecimal(0.0.toString()), false)
                edtAmountMax.setAmount(BigDecimal(0.0.toString()), false)
                this@CardlessHistoryFilterBottomSheet.minAmount = null
                this@CardlessHistoryFilterBottomSheet.maxAmount = null
                filters?.let {
                    // Nulling the incoming amounts stops Apply's ?: fallback from bringing back
                    // the values that were just cleared.
                    it.minAmount = null
                    it.maxAmount = null
                    // A tracked index of -1 also passes this check. getOrNull then skips the
                    // unselect step, and the first item is still marked as selected.
                    if (selectedStatusIndex != 0) {
                        it.statusOptionList?.getOrNull(selectedStatusIndex)?.isSelected = false
                        it.statusOptionList?.get(0)?.isSelected = true
                        selectedStatusIndex = 0
                    }
                    dropDownStatus.apply {
                        val options = it.statusOptionList
                        if (!options.isNullOrEmpty()) {
                            // Redraws the dropdown's displayed item as the first option, then
                            // syncs its internal index so that the display and the selection state
                            // agree.
                            placeSelectedItem(
                                item = options.first(),
                                selectedItemInflater = { layoutInflater, viewGroup ->
                                    layoutInflater.inflate(R.layout.item_medium_textview, viewGroup, false)
                                },
                                selectedItemBinder = { item, itemView, showingPopUp ->
                                    (itemView as TextView).text = item.option.text
                                },
                            )
                            setSelectedIndex(selectedStatusIndex)
                        }
                    }
                }
            }
        }

        btnApplyFilters.click {
            // The date values come from the picker. Each amount prefers the edited value over the
            // incoming one, and the status list is the incoming instance as mutated by the
            // dropdown.
            listener?.invoke(
                CardlessHistoryFilter(
                    dateSelectionIndex = datePeriodPicker.selectedItemIndex,
                    startDate = datePeriodPicker.selectionStart,
                    endDate = datePeriodPicker.selectionEnd,
                    minAmount = minAmount ?: filters?.minAmount,
                    maxAmount = maxAmount ?: filters?.maxAmount,
                    statusOptionList = filters?.statusOptionList
                )
            )
            // Dismisses only after the listener has received the new filter.
            dismiss()
        }

        btnClose.click {
            dismiss()
        }
    }

    fun setListener(listener: ((filters: CardlessHistoryFilter) -> Unit)?) {
        this.listener = listener
    }

    companion object {
        private const val ARG_FILTERS = "ARG_FILTERS"

        /**
         * Only the filter is stored in the arguments. The listener has to be attached separately
         * with setListener.
         */
        fun newInstance(filters: CardlessHistoryFilter) = CardlessHistoryFilterBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_FILTERS, filters)
            }
        }
    }
}
