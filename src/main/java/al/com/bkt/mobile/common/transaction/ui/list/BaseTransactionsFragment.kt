/*
 * Base fragment that wires a shared transactions layout to a view model that must be a
 * BaseTransactionsViewModel at runtime. bindViewModel adds the search-bar actions, attaches the
 * filter-chip and transaction adapters, and subscribes to six of the model's live data streams.
 * Emitted values flow back into the transaction list, the pending-transaction expandable view,
 * both error states, the filter chips, the filter icon and the sort label. User input flows the
 * other way: search text, removed chips, picked sort types and filters applied from the bottom
 * sheet are each passed to the model. Subclasses supply the token and the layout binding, and must
 * set the include flags before bindViewModel runs.
 */
package al.com.bkt.mobile.common.transaction.ui.list

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.common.transaction.data.transaction.AmountRangeItem
import al.com.bkt.mobile.common.transaction.data.transaction.CurrencyItem
import al.com.bkt.mobile.common.transaction.data.transaction.DateRangeItem
import al.com.bkt.mobile.common.transaction.data.transaction.FilterItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionDateItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionListItem
import al.com.bkt.mobile.common.transaction.data.transaction.TypeItem
import al.com.bkt.mobile.common.transaction.databinding.ItemExpandableTransactionHeaderNewBinding
import al.com.bkt.mobile.common.transaction.databinding.ItemExpandableTransactionNewBinding
import al.com.bkt.mobile.common.transaction.databinding.LayoutNewBaseTransactionsBinding
import al.com.bkt.mobile.common.transaction.ui.filter.AmountFilterData
import al.com.bkt.mobile.common.transaction.ui.filter.DateFilterData
import al.com.bkt.mobile.common.transaction.ui.filter.DropDownSelectionFilterData
import al.com.bkt.mobile.common.transaction.ui.filter.FilterData
import al.com.bkt.mobile.common.transaction.ui.filter.ItemSelectionFilterData
import al.com.bkt.mobile.common.transaction.ui.filter.TransactionFilterBottomSheet
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.getDateRangeText
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.SearchBarAction
import al.com.bkt.mobile.uicomponents.databinding.ItemDropDownKeyValueBinding
import al.com.bkt.mobile.uicomponents.filter.SelectionOption
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * V is only bounded by BaseViewModel, but most paths cast the model with a hard `as` to
 * BaseTransactionsViewModel, so any other model type throws ClassCastException during binding or
 * on the first click.
 */
abstract class BaseTransactionsFragment<V: BaseViewModel, B : ViewDataBinding> : BaseFragment<V, B>() {

    /**
     * This value is read only when the transaction adapter is first resolved. An override must
     * therefore be able to return it by the time bindViewModel runs.
     */
    abstract val token: String

    // The transaction adapter is resolved with the fragment's token as parameter
    private val transactionAdapterLazy = inject<TransactionAdapter>(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        createKoinParams()
    }

    /**
     * This flag is read in bindViewModel, where it decides whether the filter action is added and
     * its icon set, and again on every filter change. Flipping it after binding does not add or
     * remove the action.
     */
    protected var includeSearchBarFilterAction = true
    /**
     * This flag is read only while the search-bar actions are added, so it has to be set before
     * bindViewModel runs.
     */
    protected var includeSearchBarAccountStatementAction = true
    /**
     * This action is called when the document action is tapped. A null value makes the tap do
     * nothing.
     */
    protected var accountStatementClickAction: (() -> Unit)? = null
    /**
     * The adapter is resolved once per fragment instance. The item-removed listener set in
     * bindViewModel therefore stays on the same adapter that later receives submitList.
     */
    private val filtersAdapterLazy =
        inject<TransactionFiltersAdapter>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Every view touched here is reached through this binding rather than the generic dataBinding
     * parameter, so it must be usable from bindViewModel onwards.
     */
    abstract fun getTransactionsBinding(): LayoutNewBaseTransactionsBinding

    private fun createKoinParams() = parametersOf(token)


    override fun bindViewModel(
        model: V,
        dataBinding: B
    ) {
        getTransactionsBinding().apply {
            // The actions must be added before updateFilterIcon, which assumes the filter action
            // sits at action index 0.
            addSearchBarActions()
            if (includeSearchBarFilterAction) {
                updateFilterIcon()
            }

            rvFilters.also {
                val adapter = getFiltersAdapter()
                // The cast runs when a chip is removed, not when the listener is set.
                adapter.itemRemovedListener = { removeFilter(model as BaseTransactionsViewModel, it) }
                it.adapter = adapter
            }
            rvTransactions.adapter = getTransactionAdapter()
            // This filters the adapter's in-memory items on each query, without going through the
            // model.
            searchBar.setSearchListener(::filterTransactions)
            layoutErrorTransactions.tvTryAgain.click { retryTransactions(model, it) }

        }
        // This calls the same setSearchListener on the same search bar, here forwarding each query
        // to the model.
        setSearchQueryListener {
            updateSearchQuery(model as BaseTransactionsViewModel, it)
        }
        // Observers are attached last, so the first emitted values find both adapters already in
        // place.
        observeViewModel(model as BaseTransactionsViewModel, getTransactionsBinding())
    }

    /**
     * Only the model is updated here. The reload happens in onSearchQueryChanged, when the model's
     * current-query live data emits.
     */
    private fun updateSearchQuery(model: BaseTransactionsViewModel, query: String) {
        model.updateSearchQueryOnLocal(query)
    }

    /**
     * The chip's _filterId is sent, not its display id.
     */
    private fun removeFilter(model: BaseTransactionsViewModel, item: FilterItem) {
        model.removeFilter(item._filterId)
    }

    /**
     * This uses the adapter's android.widget.Filter, which filters asynchronously and publishes
     * the result to the adapter.
     */
    private fun filterTransactions(query: String) {
        val transactionAdapter = getTransactionAdapter()
        transactionAdapter.filter.filter(query)
    }

    /**
     * The clicked view is ignored, and a model of any other type makes the retry do nothing.
     */
    private fun retryTransactions(model: BaseViewModel, view: View) {
        if (model is BaseTransactionsViewModel) {
            model.getTransactions()
        }
    }

    /**
     * gone() also removes the bar from layout, so the views below it move up.
     */
    protected fun hideSearchBar() {
        getTransactionsBinding().searchBar.gone()
    }

    /**
     * Four entries are looked up by view id in the model's filter map. Safe casts mean a missing
     * or differently typed entry just produces no chip. The chips come out in a fixed order: date,
     * amount, currency, type.
     */
    private fun buildFilterItems(): List<FilterItem> {

        val filterItems = mutableListOf<FilterItem>()
        val model = vModel() as BaseTransactionsViewModel
        val filters = model.getTransactionFilters()
        var amountFilterString = ""
        val currencyFilterItem = filters[R.id.currency_selection_filter] as? ItemSelectionFilterData
        val dateFilterItem = filters[R.id.date_selection_filter_view] as? DateFilterData
        val amountRangeFilterData = filters[R.id.amount_range_view] as? AmountFilterData
        val transactionTypeFilterData = filters[R.id.transaction_type_filter] as? ItemSelectionFilterData
        // A date chip needs both ends; a filter with only a start or only an end date produces
        // none.
        if (dateFilterItem?.startDate != null && dateFilterItem.endDate != null) {

            filterItems += DateRangeItem(
                id = dateFilterItem.id.toString(),
                filterId = dateFilterItem.id,
                text = requireContext()
                    .getDateRangeText(
                        dateFilterItem.startDate.toLong(),
                        dateFilterItem.endDate.toLong()
                    )
            )
        }

        // Example: min 10 and max 50 give the min-format text for "10.00", then " - ", then the
        // max-format text for "50.00". With only min set, the text is just the first part. With
        // both null, the string stays empty and no chip is added.
        amountRangeFilterData?.let {
            val builder = StringBuilder()
            val min = it.minAmount
            val max = it.maxAmount
            min?.let {
                builder.append(
                    requireContext().localizedText(
                        al.com.bkt.localization.R.string.filter_min_amount_format,
                        replacementList = listOf("amount" to String.format("%.2f", it))
                    )
                )

            }
            if (min != null && max != null) {
                builder.append(" - ")
            }
            max?.let {
                builder
                    .append(
                        requireContext().localizedText(
                            al.com.bkt.localization.R.string.filter_max_amount_format,
                            replacementList = listOf("amount" to String.format("%.2f", it))
                        )
                    )
            }
            amountFilterString = builder.toString()
            if (amountFilterString.isNotEmpty()) {
                // The formatted text doubles as the chip id.
                filterItems += AmountRangeItem(
                    id = amountFilterString,
                    filterId = it.id,
                    text = amountFilterString
                )
            }

        }

        // A currency chip appears only when an option is selected. The type chip below is built
        // the same way except for the final flag, which is false.
        currencyFilterItem?.selectedItem?.let {
            filterItems += CurrencyItem(
                it.id,
                currencyFilterItem.id,
                0,
                it.text,
                true
            )
        }

        transactionTypeFilterData?.selectedItem?.let {
            filterItems += TypeItem(
                it.id,
                transactionTypeFilterData.id,
                0,
                it.text,
                false
            )
        }
        return filterItems
    }

    /**
     * Each observer delegates to one update method.
     */
    private fun observeViewModel(
        model: BaseTransactionsViewModel,
        binding: LayoutNewBaseTransactionsBinding
    ) {
        observe(model.getTransactionsLiveData()) { transactions ->
            updateTransactionsList(binding, transactions)
        }

        observe(model.getTransactionFilterLiveData()) {
            onFiltersChanged(model, binding, it)
        }

        observe(model.getPendingTransactionsLiveData()) {
            updatePendingTransactions(it)
        }

        observe(model.getCurrentSearchQuery()) {
            onSearchQueryChanged(model, it)
        }

        observe(model.getErrorTransactionsLiveData()) {
            updateTransactionsErrorState(binding, model, it)
        }

        observe(model.getErrorPendingTransactionsLiveData()) {
            updatePendingErrorState(binding, it)
        }

    }

    private fun updatePendingTransactions(pendingTransactions: PendingTransactionList) {
        val binding = getTransactionsBinding()
        // With no pending items the section is hidden and setData is skipped, so the old rows stay
        // in the view.
        if (pendingTransactions.transactions.isEmpty()) {
            binding.expandablePendingTransactions.gone()
            return
        } else {
            binding.expandablePendingTransactions.visible()
            // The header rows come from displayKeyValue as key/value pairs. The child rows are
            // inflated per item type: transactions and date headers each get their own layout.
            binding.expandablePendingTransactions.setData(pendingTransactions.displayKeyValue,
                pendingTransactions.transactions,
                { keyValue, viewGroup ->
                    return@setData ItemDropDownKeyValueBinding
                        .inflate(layoutInflater, viewGroup, false)
                        .also {
                            it.txtKey.text = keyValue.first
                            it.txtValue.text = keyValue.second
                        }.root
                }, { transactionItem, viewGroup ->
                    when (transactionItem) {
                        is TransactionItem -> {
                            return@setData ItemExpandableTransactionNewBinding
                                .inflate(layoutInflater, viewGroup, false)
                                .also {
                                    it.transaction = transactionItem
                                }.root
                        }

                        is TransactionDateItem -> {
                            return@setData ItemExpandableTransactionHeaderNewBinding
                                .inflate(layoutInflater, viewGroup, false)
                                .also {
                                    it.date = transactionItem.title
                                }.root
                        }

                        else -> {
                            // Any other item type ends in an IllegalStateException while the rows
                            // are built.
                            throw error("Unknown item")
                        }
                    }
                }
            )
        }
    }

    /**
     * Calling this resolves the transaction adapter if it has not been resolved yet, which reads
     * token.
     */
    protected fun setTransactionClickListener(listener: (TransactionItem) -> Unit) {
        getTransactionAdapter().setOnItemClickListener(listener)
    }

    private fun onSearchQueryChanged(
        model: BaseTransactionsViewModel,
        query: String
    ) {
        // A reload is requested on every emitted query, whatever its value.
        model.getTransactions()
    }

    private fun updateTransactionsErrorState(
        binding: LayoutNewBaseTransactionsBinding,
        model: BaseTransactionsViewModel,
        errorViewState: ErrorViewState
    ) {
        binding.transactionsErrorViewState = errorViewState
        // The list shows only when there is no error and the last loaded list is non-empty. For
        // example, an error hides the list even if items were loaded earlier.
        binding.rvTransactions.isVisible =
            !errorViewState.isError() && model.getTransactionsLiveData().value
            ?.isNotEmpty() == true
    }

    private fun updatePendingErrorState(
        binding: LayoutNewBaseTransactionsBinding,
        errorViewState: ErrorViewState
    ) {
        binding.pendingTransactionsErrorViewState = errorViewState
    }

    private fun updateTransactionsList(
        binding: LayoutNewBaseTransactionsBinding,
        transactions: List<TransactionListItem>
    ) {
        // The first emitted list also ends the initial progress indicator.
        getTransactionsBinding().nonBlockingProgress.gone()
        getTransactionAdapter().setItems(transactions)
        // An empty result hides the list.
        binding.rvTransactions.isVisible = transactions.isNotEmpty()
    }

    private fun onFiltersChanged(
        model: BaseTransactionsViewModel,
        binding: LayoutNewBaseTransactionsBinding,
        filters: Map<Int, FilterData>
    ) {
        // Unlike buildFilterItems, this is a hard cast, so the model's map must always hold a
        // DropDownSelectionFilterData under R.id.sort_filter.
        val sortFilter = model.getTransactionFilters()[R.id.sort_filter] as DropDownSelectionFilterData
        if (includeSearchBarFilterAction) {
            updateFilterIcon()
        }
        // The chip row is shown only while the model reports an active filter.
        binding.grFilter.isVisible = model.hasActiveFilter()
        getFiltersAdapter().submitList(buildFilterItems())
        bindSortSelection(sortFilter, model)
    }

    private fun updateFilterIcon() {
        // Index 0 is the filter action only because addSearchBarActions adds it first. This method
        // runs only when that action is included.
        val actionView = getTransactionsBinding().searchBar.getActionViewAt(0)
        if (actionView is ImageView) {
            val model = vModel() as BaseTransactionsViewModel
            val hasActiveFilter = model.hasActiveFilter()

            // An active filter gets the sky-blue icon plus an oval background. Otherwise the grey
            // icon is shown and the background is cleared to null.
            val drawable = if (hasActiveFilter) {
                actionView.setImageResource(R.drawable.ic_filter_sky_blue_16dp)
                requireContext().drawable(R.drawable.bg_sky_blue_transparent_oval)
            } else {
                actionView.setImageResource(R.drawable.ic_filter_blue_grey_16dp)
                null
            }

            actionView.background = drawable
        }
    }

    private fun bindSortSelection(
        sortTypes: DropDownSelectionFilterData,
        model: BaseTransactionsViewModel
    ) {
        val transactionsBinding = getTransactionsBinding()
        val selectedSortType = sortTypes.selectedItem

        // This is null when nothing is selected, and -1 if the selected item is not found in
        // items. Either way the sort label keeps its previous text.
        val selectedSortIndex = selectedSortType?.let {
            transactionsBinding.txtSortName.text = it.text
            sortTypes.items.indexOf(it)

        }
        // The index is captured now and refreshed only when onFiltersChanged rebinds.
        transactionsBinding.containerSortItem.setOnClickListener {
            showSortPicker(
                sortTypes = sortTypes,
                selectedSortIndex = selectedSortIndex,
                transactionsBinding = transactionsBinding,
                model = model,
                clickedView = it
            )

        }
    }

    private fun showSortPicker(
        sortTypes: DropDownSelectionFilterData,
        selectedSortIndex: Int?,
        transactionsBinding: LayoutNewBaseTransactionsBinding,
        model: BaseTransactionsViewModel,
        clickedView: View
    ) {
        BottomSheetPickerDialog.newInstance(
            items = sortTypes.items,
            itemInflater = ::inflateSortItemView,
            itemBinder = ::bindSortItemView,
            selectionListener = { index, option ->
                onSortItemSelected(
                    transactionsBinding, model, index, option
                )
            },
            selectedIndex = selectedSortIndex ?: 0,
            title = localizedText(al.com.bkt.localization.R.string.title_transaction_sort_type)
        ).show(childFragmentManager, null)
    }

    private fun onSortItemSelected(
        transactionsBinding: LayoutNewBaseTransactionsBinding,
        model: BaseTransactionsViewModel,
        index: Int,
        option: SelectionOption
    ) {
        // The label is updated at once, before the model reacts to the new sort type.
        transactionsBinding.txtSortName.text = option.text
        model.changeSortType(option)
    }

    private fun inflateSortItemView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        // The view is not attached to the parent here; the picker adds it itself.
        return layoutInflater.inflate(
            R.layout.item_medium_textview,
            parent, false
        )
    }

    /**
     * The cast needs item_medium_textview's root view to be a TextView.
     */
    private fun bindSortItemView(item: SelectionOption, view: View, bool: Boolean) {
        (view as TextView).text = item.text
    }

    private fun getFiltersAdapter(): TransactionFiltersAdapter {
        return filtersAdapterLazy.value
    }

    private fun getTransactionAdapter() = transactionAdapterLazy.value

    fun setPendingTransactionShowMoreListener(listener: ((View) -> Unit)?) {
        // Passing null clears the click listener.
        getTransactionsBinding().tvShowMoreTransactions.setOnClickListener(listener)
    }

    fun setPendingTransactionShowMoreVisibility(state: Int) {
        // state is a View visibility constant such as View.VISIBLE or View.GONE.
        getTransactionsBinding().tvShowMoreTransactions.visibility = state
    }

    fun setPendingTransactionItemClickListener(listener: ((parent: ExpandableListView, v: View, groupPosition: Int, childPosition: Int, id: Long) -> Boolean)?) {
        // The Kotlin function is wrapped in an OnChildClickListener, and null clears it. Returning
        // true from it marks the click as handled.
        getTransactionsBinding().expandablePendingTransactions.setOnChildClickListener(listener?.let { block ->
            ExpandableListView.OnChildClickListener { parent, v, groupPosition, childPosition, id ->
                block.invoke(parent, v, groupPosition, childPosition, id)
            }
        })
    }

    fun setPendingTransactionLoadingVisibility(
        state: Int,
        expandablePendingTransactionState: Int
    ) {
        // Example: state VISIBLE shows the progress, hides the list and ignores the second
        // argument. Any other state hides the progress and gives the list
        // expandablePendingTransactionState, such as View.GONE.
        if (state == View.VISIBLE) {
            getTransactionsBinding().nonBlockingPendingTransactionProgress.visible()
            getTransactionsBinding().expandablePendingTransactions.gone()
        } else {
            getTransactionsBinding().nonBlockingPendingTransactionProgress.gone()
            getTransactionsBinding().expandablePendingTransactions.visibility =
                expandablePendingTransactionState
        }

    }

    fun setSearchQueryListener(queryChanged: (String) -> Unit) {
        getTransactionsBinding().searchBar.setSearchListener(queryChanged)
    }

    private fun addSearchBarActions() {
        // The filter action is added first so that it ends up at index 0.
        if (includeSearchBarFilterAction) {
            getTransactionsBinding()
                .searchBar
                .addActions(
                    SearchBarAction(
                        icon = R.drawable.ic_filter_blue_grey_16dp,
                        clickListener = ::openFilterSheet
                    )
                )
        }

        if (includeSearchBarAccountStatementAction) {
            getTransactionsBinding()
                .searchBar
                .addActions(
                    SearchBarAction(
                        icon = R.drawable.ic_document_blue_grey_16dp,
                        clickListener = ::onDocumentActionClick
                    )
                )
        }
    }

    private fun openFilterSheet(view: View) {
        // The sheet is built from the model's filter view list. When filters are applied, the
        // chosen map comes back to onFilterApplied.
        TransactionFilterBottomSheet.newInstance(
            (vModel() as BaseTransactionsViewModel).getFilterViewList()
        ).apply {
            setOnApplyListener(::onFilterApplied)
        }.show(childFragmentManager, null)

    }

    private fun onFilterApplied(map: HashMap<Int, FilterData>) {
        val model = vModel() as BaseTransactionsViewModel
        // The whole map from the sheet is passed to the model in one call.
        model.transactionFilterChanged(map)
    }

    private fun onDocumentActionClick(it: View) {
        // Without an action set, the document tap is ignored.
        accountStatementClickAction?.invoke()
    }

}
