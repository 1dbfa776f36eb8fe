/*
 * A bottom sheet that lets the user edit a transaction filter (date period, amount range,
 * currencies, types, statuses, categories and sort order) and returns the result through a
 * callback. newInstance flattens the filter into an arguments Bundle. onCreateView reads the
 * visibility settings, inflates and wires the views, then calls applyArguments to push the Bundle
 * values into the date picker, amount inputs, injected adapters and the category and sort lists.
 * Apply builds a new TransactionFilter from the picker, the amount fields, the adapters' items and
 * those lists, then dismisses. Clear rebuilds a Bundle from the initial filter and runs it back
 * through applyArguments.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.DialogTransactionFiltersBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.BottomSheetMultiSelectDialog
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CurrentMonthUntilToday
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CustomPeriod
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.PreviousMonth
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.YearUntilToday
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textview.MaterialTextView
import com.seldalia.uicomponents.amount.AmountInputView
import java.math.BigDecimal
import org.koin.android.ext.android.inject

class TransactionFiltersBottomSheetDialog : BaseRoundedBottomSheetDialog() {

    private val stringProvider: StringProvider by inject()
    /**
     * Apply reads the filter lists for currencies, types and statuses straight from these
     * adapters' items, so any state the adapters change is what the callback receives.
     */
    private val currenciesAdapter: FilterCurrenciesAdapter by inject()
    private val typesAdapter: FilterTypesAdapter by inject()
    private val statusesAdapter: FilterStatusesAdapter by inject()
    private lateinit var layoutBinding: DialogTransactionFiltersBinding
    /**
     * A null value means no bound is passed on. Only the amount change listeners and
     * onClearClicked assign these fields.
     */
    private var minAmount: Double? = null
    private var maxAmount: Double? = null
    /**
     * Selection lives in each item's isSelected flag, so the list and its flags are what
     * onApplyClicked sends back.
     */
    private var categories: ArrayList<CategoryItem> = arrayListOf()
    private var sortItems: ArrayList<SortItem> = arrayListOf()
    /**
     * This default applies when the arguments carry no settings. onCreateView replaces it before
     * wiring views, and Clear passes it back into createArguments.
     */
    private var visibilitySettings: FilterItemsVisibilitySettings = FilterItemsVisibilitySettings()

    /**
     * This callback is kept only as a property, not in the arguments, and its default does
     * nothing.
     */
    var filterApplyListener: (TransactionFilter) -> Unit = {}

    companion object {
        fun newInstance(
            filter: TransactionFilter,
            visibilitySettings: FilterItemsVisibilitySettings = FilterItemsVisibilitySettings(),
            filterChangedListener: (TransactionFilter) -> Unit
        ) =
            TransactionFiltersBottomSheetDialog().apply {
                // Storing the filter as arguments lets the first open and Clear fill the views
                // through the same applyArguments path.
                this.arguments = createArguments(filter, visibilitySettings)
                filterApplyListener = filterChangedListener
            }

        private fun createArguments(
            filter: TransactionFilter,
            visibilitySettings: FilterItemsVisibilitySettings
        ): Bundle {
            return Bundle().apply {
                // Nullable values are written only when present, so applyArguments can use
                // containsKey to tell a missing value from zero. For example, a null minAmount
                // leaves "min_amount" out, and the input is cleared instead of showing 0.
                filter.dateSelectionIndex?.also { putInt("date_selection_index", it) }
                filter.startDate?.also { putLong("start_date", it) }
                filter.endDate?.also { putLong("end_date", it) }
                filter.minAmount?.also { putDouble("min_amount", it) }
                filter.maxAmount?.also { putDouble("max_amount", it) }
                // Lists are always put, even when null, which is why every read in applyArguments
                // is null-checked.
                putParcelableArrayList("currencies", filter.currencies)
                putParcelableArrayList("types", filter.types)
                putParcelableArrayList("statuses", filter.statuses)
                putParcelableArrayList("categories", filter.categories)
                putParcelableArrayList("sort_types", filter.sortTypes)
                putParcelable("visibility_settings", visibilitySettings)
            }
        }
    }

    /**
     * When every category is selected, the label shows the "all categories" text. This includes an
     * empty list, since 0 equals 0. Otherwise it joins the selected names with ", ", and with none
     * selected the label is empty.
     */
    private fun updateCategoriesText() {
        layoutBinding.txtSelectedCategories.text =
            if (categories.filter { it.isSelected }.size == categories.size) {
                localizedText(R.string.title_transaction_all_categories)
            } else {
                categories.filter { it.isSelected }
                    .joinToString { it.name }
            }
    }


    /**
     * This is called from onCreateView and again from onClearClicked. Each call also re-sets the
     * category click listener and the sort dropdown items.
     */
    private fun applyArguments(arguments: Bundle) = with(layoutBinding) {
        datePeriodPicker.apply {
            // A date range is restored only when the index, start and end keys are all present.
            // Otherwise the picker is cleared.
            if (
                arguments.containsKey("date_selection_index") &&
                arguments.containsKey("start_date") &&
                arguments.containsKey("end_date")
            )
                setDateSelection(
                    arguments.getLong("start_date"),
                    arguments.getLong("end_date"),
                    arguments.getInt("date_selection_index")
                )
            else
                clearDateSelection()
        }
        edtAmountMin.apply {
            if (arguments.containsKey("min_amount")) {
                val amount = arguments.getDouble("min_amount")
                // Building the BigDecimal from the double's string keeps its short decimal form.
                // For example, 0.1 stays 0.1, while BigDecimal(Double) would expand to the full
                // binary value.
                setAmount(BigDecimal(amount.toString()))
            } else {
                setText("")
            }
        }
        edtAmountMax.apply {
            if (arguments.containsKey("max_amount")) {
                val amount = arguments.getDouble("max_amount")
                setAmount(BigDecimal(amount.toString()))
            } else {
                setText("")
            }
        }

        (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed overload is used. Older versions use the untyped
                    // generic call. The same split repeats for each list below.
                    arguments.getParcelableArrayList("currencies", CurrencyItem::class.java)
                } else {
                    arguments.getParcelableArrayList<CurrencyItem>("currencies")
                }
                )?.also {
                    // An adapter is updated only when its list is present, so a null list leaves
                    // the adapter's previous items in place.
                    currenciesAdapter.setItems(it)
                }
        (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelableArrayList("types", TypeItem::class.java)
                } else {
                    arguments.getParcelableArrayList<TypeItem>("types")
                }
                )?.also {
                    typesAdapter.setItems(it)
                }
        (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelableArrayList("statuses", StatusItem::class.java)
                } else {
                    arguments.getParcelableArrayList<StatusItem>("statuses")
                }
                )?.also {
                    statusesAdapter.setItems(it)
                }
        (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelableArrayList("categories", CategoryItem::class.java)
                } else {
                    arguments.getParcelableArrayList<CategoryItem>("categories")
                }
                )?.also {
                    // A missing list resets the categories to empty, which updateCategoriesText
                    // then shows as all categories.
                    categories = it
                }
                ?: run {
                    categories = ArrayList()
                }

        // selectedIndexes is a boolean list parallel to categories. applyListener writes
        // selectedVector back by position, so the vector must match the categories in length and
        // order.
        dropDownCategory.setOnClickListener {
            BottomSheetMultiSelectDialog.newInstance(
                items = categories,
                itemInflater = { layoutInflater, viewGroup ->
                    layoutInflater.inflate(
                        al.com.bkt.mobile.R.layout.item_filter_category,
                        viewGroup,
                        false
                    )
                },
                itemBinder = { item, view, _ ->
                    val textView: MaterialTextView = view.findViewById(al.com.bkt.mobile.R.id.txt_category_name)
                    textView.text = item.name
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        textView.context.drawable(item.icon),
                        null
                    )
                },
                applyListener = { selectedVector ->
                    categories =
                        ArrayList(categories.mapIndexed { index: Int, categoryItem: CategoryItem -> categoryItem.apply { isSelected = selectedVector[index] } })
                    updateCategoriesText()
                },
                selectedIndexes = ArrayList(categories.map { it.isSelected }),
                title = localizedText(R.string.title_transaction_category)
            ).show(
                childFragmentManager,
                null
            )
        }
        // Refreshes the label after categories were reloaded from the arguments.
        updateCategoriesText()

        (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelableArrayList("sort_types", SortItem::class.java)
                } else {
                    arguments.getParcelableArrayList<SortItem>("sort_types")
                }
                )?.also {
                    sortItems = it
                }
                ?: run {
                    sortItems = ArrayList()
                }

        dropDownSortType.apply {
            // The dropdown starts on the first selected sort item, or on index 0 if none is
            // flagged. In that case no item's isSelected is changed until the user picks one.
            val selectedSortItem = sortItems.find { it.isSelected }
            this.setItems(
                fragmentManager = childFragmentManager,
                items = sortItems,
                itemInflater = { layoutInflater, viewGroup ->
                    layoutInflater.inflate(
                        al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
                        viewGroup,
                        false
                    )
                },
                itemBinder = { item, view, _ -> (view as TextView).text = getFilterSort(item, stringProvider) },
                selectionListener = { _, selectedItem ->
                    sortItems.forEach {
                        // Clearing every flag before marking the chosen item keeps at most one
                        // sort item selected.
                        it.isSelected = false
                    }
                    selectedItem.isSelected = true
                },
                initialSelectedIndex = selectedSortItem?.let { sortItems.indexOf(it) } ?: 0,
                bottomSheetTitle = localizedText(R.string.title_transaction_sort_type)
            )
        }
    }

    /**
     * Date values come from the picker. Amounts come from the fields set by the listeners.
     * categories and sortItems are the same lists the selection dialogs changed in place.
     */
    private fun onApplyClicked(binding: DialogTransactionFiltersBinding, view: View) {
        filterApplyListener.invoke(
            TransactionFilter(
                dateSelectionIndex = binding.datePeriodPicker.selectedItemIndex,
                startDate = binding.datePeriodPicker.selectionStart,
                endDate = binding.datePeriodPicker.selectionEnd,
                minAmount = minAmount,
                maxAmount = maxAmount,
                currencies = currenciesAdapter.items,
                types = typesAdapter.items,
                statuses = statusesAdapter.items,
                categories = categories,
                sortTypes = sortItems
            )
        )
        // Dismisses only after the listener has received the new filter.
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onClearClicked(view: View) {
        // The initial filter goes through the same Bundle path as the first open. The amount
        // fields are then set directly, because applyArguments only updates the inputs, not these
        // fields.
        val initialFilter = TransactionFilter.createInitialFilter(stringProvider)
        applyArguments(createArguments(initialFilter, visibilitySettings))
        minAmount = initialFilter.minAmount
        maxAmount = initialFilter.maxAmount
    }

    private fun onMinAmountChanged(amount: BigDecimal, item: AmountInputView.CurrencyItem?) {
        minAmount = amount.toDouble()
    }

    private fun onMaxAmountChanged(amount: BigDecimal, item: AmountInputView.CurrencyItem?) {
        maxAmount = amount.toDouble()
    }

    @Suppress("RedundantNullableReturnType")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Visibility settings must be read before inflation so the types section can be hidden. A
        // missing value, or one of another type, keeps the default.
        arguments?.also {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "visibility_settings", FilterItemsVisibilitySettings::class.java
                )
            } else {
                it.getParcelable<Parcelable>("visibility_settings") as? FilterItemsVisibilitySettings
            }?.also { visibilitySettingsFromArgs ->
                visibilitySettings = visibilitySettingsFromArgs
            }
        }

        // Listeners and adapters are attached here, before applyArguments fills the views at the
        // end of this method.
        layoutBinding = DialogTransactionFiltersBinding.inflate(inflater, container, false).apply {
            btnClose.setOnClickListener(::onCloseClicked)
            btnClear.setOnClickListener(::onClearClicked)
            datePeriodPicker.apply {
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

            edtAmountMin.setAmountChangeListener(::onMinAmountChanged)
            edtAmountMax.setAmountChangeListener(::onMaxAmountChanged)

            rvCurrencies.apply {
                adapter = currenciesAdapter
                // Setting itemAnimator to null makes item updates redraw without change
                // animations.
                itemAnimator = null
            }
            // When types are hidden, rvTypes gets no adapter. typesAdapter still receives items
            // from the arguments, and its items still go into the applied filter.
            if (visibilitySettings.isTransactionTypeActive) {
                rvTypes.apply {
                    adapter = typesAdapter
                    itemAnimator = null
                }
            } else {
                txtTransactionTypeTitle.gone()
                rvTypes.gone()
            }

            rvStatuses.apply {
                adapter = statusesAdapter
                itemAnimator = null
            }

            // Passes this binding explicitly so onApplyClicked reads the views from it.
            btnApplyFilters.setOnClickListener { onApplyClicked(this, it) }
        }
        // Arguments are applied only after layoutBinding exists, because applyArguments writes
        // into it. Without arguments, the views keep their layout defaults.
        arguments?.apply {
            applyArguments(this)
        }
        return layoutBinding.root
    }
}
