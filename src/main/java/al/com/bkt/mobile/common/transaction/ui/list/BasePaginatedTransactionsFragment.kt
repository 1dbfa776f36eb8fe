/*
 * Base fragment for screens that show a shared transactions layout: a paged transaction list, a
 * row of active filter chips, a search bar with filter and statement actions, a sort picker and an
 * expandable pending-transactions section. bindViewModel wires the adapters and listeners, then
 * observeViewModel subscribes to the view model's live data. Filter changes rebuild the chips, the
 * filter icon and the sort selector. Paging load states decide whether progress, error, empty text
 * or the list is visible. Subclasses supply transactionsBinding, set the protected flags before
 * binding, and can attach retry, load-completed and pending-transaction callbacks through the
 * public setters.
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
import al.com.bkt.mobile.common.transaction.databinding.ItemNewTransactionBinding
import al.com.bkt.mobile.common.transaction.databinding.ItemTransactionDateBinding
import al.com.bkt.mobile.common.transaction.databinding.LayoutNewBaseTransactionsBinding
import al.com.bkt.mobile.common.transaction.ui.filter.AmountFilterData
import al.com.bkt.mobile.common.transaction.ui.filter.DateFilterData
import al.com.bkt.mobile.common.transaction.ui.filter.DropDownSelectionFilterData
import al.com.bkt.mobile.common.transaction.ui.filter.FilterData
import al.com.bkt.mobile.common.transaction.ui.filter.ItemSelectionFilterData
import al.com.bkt.mobile.common.transaction.ui.filter.TransactionFilterBottomSheet
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.getDateRangeText
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.isAuthorizationException
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.SearchBarAction
import al.com.bkt.mobile.uicomponents.databinding.ItemDropDownKeyValueBinding
import android.view.View
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import org.koin.android.ext.android.inject

/**
 * Every path casts the view model to BasePaginatedTransactionsViewModel, so at runtime V must be
 * that type or the cast throws ClassCastException.
 */
abstract class BasePaginatedTransactionsFragment<V : BaseViewModel, B : ViewDataBinding> :
    BaseFragment<V, B>() {

    /**
     * Every view this class touches comes from this binding, so it must be inflated before
     * bindViewModel runs.
     */
    abstract val transactionsBinding: LayoutNewBaseTransactionsBinding

    /**
     * Both adapters come from Koin; the list adapter is later wrapped with a load-state footer,
     * and the filter adapter receives the chips from buildFilterItems.
     */
    private val transactionAdapter by inject<PaginatedTransactionAdapter>()
    private val transactionFiltersAdapter by inject<TransactionFiltersAdapter>()

    /**
     * Invoked from the error layout's try-again button; while null, tapping it does nothing.
     */
    private var retryListener: (() -> Unit)? = null
    /**
     * Invoked each time the refresh load state reaches NotLoading, with the adapter's item count
     * at that moment.
     */
    private var loadCompletedListener: ((itemCount: Int) -> Unit)? = null


    /**
     * These flags are read in bindViewModel, which adds the search bar actions once, so subclasses
     * must set them before binding.
     */
    protected var includeSearchBarAccountStatementAction: Boolean = false
    protected var accountStatementClickAction: (() -> Unit)? = null
    protected var includeSearchBarFilterAction: Boolean = true

    override fun bindViewModel(model: V, dataBinding: B) {
        addSearchBarActions()
        // Tints the icon right away so filters that are already active show before the first
        // filter emission.
        if (includeSearchBarFilterAction) updateFilterIcon()

        transactionsBinding.apply {
            // Starts in the loading state; applyLoadState reveals the list once a load state
            // arrives without an error.
            nonBlockingProgress.visible()
            rvTransactions.gone()

            // Removing a chip asks the view model to drop that filter by its id.
            rvFilters.adapter = transactionFiltersAdapter.apply {
                itemRemovedListener = { item ->
                   onFilterItemRemoved(model, item)
                }
            }

            // The footer adapter shows the append load state below the last page of transactions.
            rvTransactions.adapter =
                transactionAdapter.withLoadStateFooter(TransactionLoadStateAdapter())

            // Every combined load-state change from the paging adapter is routed through
            // applyLoadState.
            transactionAdapter.addLoadStateListener {
                applyLoadState(this, this@BasePaginatedTransactionsFragment, model, it)
            }

            // Typed text filters the adapter's items; setSearchQueryListener hands a different
            // listener to the same setSearchListener call.
            searchBar.setSearchListener {
                filterByQuery(this@BasePaginatedTransactionsFragment, it)
            }
        }

        transactionsBinding.layoutErrorTransactions.tvTryAgain.setOnClickListener {
            onRetryClicked(this@BasePaginatedTransactionsFragment, it)
        }

        // observeViewModel receives the inner layout binding rather than the subclass binding B.
        observeViewModel(model as BasePaginatedTransactionsViewModel, transactionsBinding)
    }

    private fun observeViewModel(
        model: BasePaginatedTransactionsViewModel,
        binding: LayoutNewBaseTransactionsBinding
    ) {
        observe(model.getTransactionFilterLiveData()) {
            // The sort filter is read with a hard cast, so the map must hold a
            // DropDownSelectionFilterData under this id or the observer throws.
            val sortTypes = model.getTransactionFilters()[R.id.sort_filter] as DropDownSelectionFilterData
            if (includeSearchBarFilterAction) updateFilterIcon()
            // The chip row is shown only while at least one filter is active.
            binding.grFilter.visibility =
                if (model.hasActiveFilter()) View.VISIBLE else View.GONE
            transactionFiltersAdapter.submitList(buildFilterItems())
            // Runs on each emission, so the sort label and click handler always use the latest
            // sort data.
            bindSortSelector(sortTypes, model)
        }

        observe(model.getPendingTransactionsLiveData()) {
            // An empty pending list hides the whole section and skips setData.
            if (it.transactions.isEmpty()) {
                transactionsBinding.expandablePendingTransactions.gone()
                return@observe
            }
            transactionsBinding.expandablePendingTransactions.visible()
            // setData takes the group header pair and the item list, plus two view factories: the
            // first builds the header from a key/value pair, the second builds a child row for
            // each item by its type.
            transactionsBinding.expandablePendingTransactions.setData(
                it.displayKeyValue,
                it.transactions,
                { item, parent ->
                    val itemBinding = ItemDropDownKeyValueBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                    itemBinding.txtKey.text = item.first
                    itemBinding.txtValue.text = item.second
                    itemBinding.root
                },
                { item, parent ->
                    when (item) {
                        is TransactionItem -> {
                            val itemBinding = ItemNewTransactionBinding.inflate(
                                layoutInflater,
                                parent,
                                false
                            )
                            itemBinding.transaction = item
                            itemBinding.root
                        }
                        is TransactionDateItem -> {
                            val itemBinding = ItemTransactionDateBinding.inflate(
                                layoutInflater,
                                parent,
                                false
                            )

                            itemBinding.tvDate.text = item.title
                            itemBinding.root
                        }
                        else -> {
                            // Only TransactionItem and TransactionDateItem may appear in pending
                            // lists; any other item type crashes here.
                            throw IllegalStateException("Unknown item")
                        }
                    }
                }
            )
        }

        observe(model.getCurrentSearchQuery()) {
            // Each new search query reloads the transactions from the view model.
            model.getTransactions()
        }

        observe(model.getErrorTransactionsLiveData()) {
            binding.setTransactionsErrorViewState(it)
        }

        observe(model.getErrorPendingTransactionsLiveData()) {
            binding.setPendingTransactionsErrorViewState(it)
        }
    }

    /**
     * This assumes the filter action is the first action added to the search bar. If the filter
     * action is left out, index 0 may hold the account statement action instead, so callers run
     * this only when includeSearchBarFilterAction is set.
     */
    private fun updateFilterIcon() {
        (transactionsBinding.searchBar.getActionViewAt(0) as? ImageView)?.let { view ->
            val background = (vModel() as BasePaginatedTransactionsViewModel).run {
                // With an active filter the icon turns sky blue on an oval background; otherwise
                // the grey icon returns and the background is set to null to clear any earlier
                // highlight.
                if (hasActiveFilter()) {
                    view.setImageResource(R.drawable.ic_filter_sky_blue_16dp)
                    requireContext().drawable(R.drawable.bg_sky_blue_transparent_oval)
                } else {
                    view.setImageResource(R.drawable.ic_filter_blue_grey_16dp)
                    null
                }
            }
            view.background = background
        }
    }

    /**
     * The filter action is added before the statement action, which is what lets updateFilterIcon
     * find it at index 0.
     */
    private fun addSearchBarActions() {
        if (includeSearchBarFilterAction) {
            transactionsBinding.searchBar.apply {
                addActions(SearchBarAction(R.drawable.ic_filter_blue_grey_16dp) {
                    onFilterActionClicked(this@BasePaginatedTransactionsFragment, it)
                })
            }
        }

        if (includeSearchBarAccountStatementAction) {
            transactionsBinding.searchBar.apply {
                addActions(SearchBarAction(R.drawable.ic_document_blue_grey_16dp) {
                    onAccountStatementClicked(this@BasePaginatedTransactionsFragment, it)
                })
            }
        }
    }

    /**
     * Shows the selected sort name and remembers its position so the picker opens on it; with no
     * selection the label is left unchanged and the picker preselects index 0. If the selected
     * item is not in items, indexOf gives -1 and that value is passed on.
     */
    private fun bindSortSelector(sortTypes: DropDownSelectionFilterData, model: BasePaginatedTransactionsViewModel) {
        var selectedSortIndex: Int? = null
        sortTypes.selectedItem?.let {
            transactionsBinding.txtSortName.text = it.text
            selectedSortIndex = sortTypes.items.indexOf(it)
        }
        // Each click opens a new bottom-sheet picker whose rows are inflated as TextViews; picking
        // an option updates the label at once and passes the option to changeSortType.
        transactionsBinding.containerSortItem.setOnClickListener {
            val items = sortTypes.items
            BottomSheetPickerDialog.newInstance(
                items,
                { layoutInflater, parent ->
                    layoutInflater.inflate(
                        R.layout.item_medium_textview,
                        parent,
                        false
                    )
                },
                { item, view, isSelected ->
                    (view as TextView).text = item.text
                },
                { _, option ->
                    transactionsBinding.txtSortName.text = option.text
                    model.changeSortType(option)
                },
                selectedSortIndex ?: 0,
                localizedText(al.com.bkt.localization.R.string.title_transaction_sort_type)
            ).show(
                this@BasePaginatedTransactionsFragment.childFragmentManager,
                null
            )
        }
    }

    /**
     * Builds the chips in a fixed order: date, amount, currency, type. Each filter is looked up by
     * view id with a safe cast, so a missing or differently typed filter simply produces no chip.
     */
    private fun buildFilterItems(): List<FilterItem> {
        val result = ArrayList<FilterItem>()
        val model = vModel() as BasePaginatedTransactionsViewModel

        val map = model.getTransactionFilters()
        val currencyFilter = map[R.id.currency_selection_filter] as? ItemSelectionFilterData
        val dateFilter = map[R.id.date_selection_filter_view] as? DateFilterData
        val amountFilter = map[R.id.amount_range_view] as? AmountFilterData
        val transactionTypeFilter =
            map[R.id.transaction_type_filter] as? ItemSelectionFilterData

        dateFilter?.run {
            // A date chip needs both bounds; a range with only one end set shows no chip.
            if (startDate != null && endDate != null) {
                result.add(
                    DateRangeItem(
                        this.id.toString(),
                        this.id,
                        requireContext().getDateRangeText(startDate!!, endDate!!)
                    )
                )
            }
        }

        // Example: min 10 and max 250.5 give "<min text for 10.00> - <max text for 250.50>", while
        // only a max gives just the max text. String.format uses the default locale, so the
        // decimal separator can be a comma.
        val amountBuilder = StringBuilder()

        amountFilter?.apply {
            if (minAmount != null) {
                amountBuilder.append(
                    requireContext().localizedText(
                        al.com.bkt.localization.R.string.filter_min_amount_format,
                        replacementList = listOf(
                            "amount" to String.format("%.2f", minAmount)
                        )
                    )
                )
            }

            if (minAmount != null && maxAmount != null) {
                amountBuilder.append(" - ")
            }

            if (maxAmount != null) {
                amountBuilder.append(
                    requireContext().localizedText(
                        al.com.bkt.localization.R.string.filter_max_amount_format,
                        replacementList = listOf(
                            "amount" to String.format("%.2f", maxAmount)
                        )
                    )
                )
            }
        }

        val data = amountBuilder.toString()
        // Text is non-empty only when amountFilter had a bound, so amountFilter is non-null here
        // and the !! holds.
        if (data.isNotEmpty()) {
            result.add(
                AmountRangeItem(
                    data,
                    amountFilter?.id!!,
                    data
                )
            )
        }

        // The chip key is the selected item's id and the owner is the filter's id; the currency
        // chip passes true in its last argument, while the type chip passes false.
        currencyFilter?.selectedItem?.let {
            result.add(
                CurrencyItem(
                    it.id,
                    currencyFilter.id,
                    0,
                    it.text,
                    true
                )
            )
        }

        transactionTypeFilter?.selectedItem?.let {
            result.add(
                TypeItem(
                    it.id,
                    transactionTypeFilter.id,
                    0,
                    it.text,
                    false
                )
            )
        }

        return result
    }

    /**
     * _filterId is the filter id passed as the second constructor argument in buildFilterItems.
     */
    private fun onFilterItemRemoved(model: BaseViewModel, item: FilterItem) {
        (model as BasePaginatedTransactionsViewModel).removeFilter(item._filterId)
    }

    private fun onFilterActionClicked(
        fragment: BasePaginatedTransactionsFragment<*, *>,
        view: View
    ) {
        // The sheet is built from the view model's filter views; on apply, the map keyed by filter
        // id is forwarded through onFilterApplied to transactionFilterChanged.
        TransactionFilterBottomSheet
            .newInstance((fragment.vModel() as BasePaginatedTransactionsViewModel).getFilterViewList())
            .apply {
                setOnApplyListener {
                    onFilterApplied(fragment, it)
                }
            }
            .show(fragment.childFragmentManager, null)
    }

    private fun onFilterApplied(
        fragment: BasePaginatedTransactionsFragment<*, *>,
        filters: HashMap<Int, FilterData>
    ) {
        (fragment.vModel() as BasePaginatedTransactionsViewModel).transactionFilterChanged(filters)
    }

    private fun filterByQuery(fragment: BasePaginatedTransactionsFragment<*, *>, query: String) {
        // Passes the query to the adapter's android.widget.Filter, which filters asynchronously.
        fragment.transactionAdapter.filter.filter(query)
    }

    private fun onRetryClicked(fragment: BasePaginatedTransactionsFragment<*, *>, view: View) {
        fragment.retryListener?.invoke()
    }

    private fun onAccountStatementClicked(
        fragment: BasePaginatedTransactionsFragment<*, *>,
        view: View
    ) {
        fragment.accountStatementClickAction?.invoke()
    }

    private fun applyLoadState(
        binding: LayoutNewBaseTransactionsBinding,
        fragment: BasePaginatedTransactionsFragment<*, *>,
        model: BaseViewModel,
        loadState: CombinedLoadStates
    ) {
        // Errors are checked in the order prepend, append, refresh. For example, a failed append
        // after a successful refresh still hides the list and shows the error view.
        val error = when {
            loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
            loadState.append is LoadState.Error -> loadState.append as LoadState.Error
            loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
            else -> null
        }
        if (error != null) {
            val throwable = error.error
            fragment.transactionsBinding.setTransactionsErrorViewState(ErrorViewState(null, throwable))
            binding.nonBlockingProgress.gone()
            binding.rvTransactions.gone()
            // A non-null result from isAuthorizationException is pushed to the view model's
            // errorLiveData, so the base framework can react to authorization failures.
            throwable.isAuthorizationException()?.let {
                (model as BasePaginatedTransactionsViewModel).errorLiveData.value = it
            }
            return
        }
        // With no error, any error view is cleared and the list is shown before the refresh state
        // is examined.
        fragment.transactionsBinding.setTransactionsErrorViewState(ErrorViewState(null, null))
        if (binding.rvTransactions.visibility != View.VISIBLE) {
            binding.rvTransactions.visible()
        }
        // Only a finished refresh settles the empty-or-list decision; while loading, the list
        // stays visible and the progress spinner keeps its current state.
        if (loadState.refresh is LoadState.NotLoading) {
            fragment.loadCompletedListener?.invoke(fragment.transactionAdapter.itemCount)
            // Fewer than two items count as empty: a count of 1 shows the no-transactions text,
            // while 2 shows the list.
            if (fragment.transactionAdapter.itemCount < 2) {
                binding.apply {
                    tvNoTransaction.visible()
                    rvTransactions.gone()
                    nonBlockingProgress.gone()
                }
            } else {
                binding.apply {
                    tvNoTransaction.gone()
                    rvTransactions.visible()
                    nonBlockingProgress.gone()
                }
            }
        }
    }

    fun setRetryListener(listener: (() -> Unit)?) {
        retryListener = listener
    }

    fun setSearchbarVisibility(visible: Boolean) {
        transactionsBinding.searchBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Adapts the lambda to OnChildClickListener; null removes the listener. The lambda's return
     * value tells the list whether the click was handled.
     */
    fun setPendingTransactionItemClickListener(listener:((ExpandableListView, View, Int, Int, Long) -> Boolean)?) {
        transactionsBinding.expandablePendingTransactions.setOnChildClickListener(listener?.let {
            ExpandableListView.OnChildClickListener { expandableListView: ExpandableListView,
             view: View,
             groupPos: Int,
             childPos: Int,
             id: Long
            ->
            listener.invoke(
                expandableListView,
                view,
                groupPos,
                childPos,
                id
            )
        }})
    }

    fun setPendingTransactionShowMoreListener(listener: ((View) -> Unit)?) {
        // Passing null removes the click listener from the show-more text.
        transactionsBinding.tvShowMoreTransactions.setOnClickListener(listener?.let { View.OnClickListener { listener.invoke(it) } })
    }

    fun setPendingTransactionLoadingVisibility(visibility: Int) {
        // The spinner and the pending list are mutually exclusive; INVISIBLE and GONE both hide
        // the spinner and show the list.
        if (visibility == View.VISIBLE) {
            transactionsBinding.nonBlockingPendingTransactionProgress.visible()
            transactionsBinding.expandablePendingTransactions.gone()
        } else {
            transactionsBinding.nonBlockingPendingTransactionProgress.gone()
            transactionsBinding.expandablePendingTransactions.visible()
        }
    }

    fun setPendingTransactionShowMoreVisibility(visibility: Int) {
        transactionsBinding.tvShowMoreTransactions.visibility = visibility
    }

    fun setSearchQueryListener(queryChanged: (String) -> Unit) {
        transactionsBinding.searchBar.setSearchListener(queryChanged)
    }

    /**
     * Listener is invoked when the load state of the transaction adapter is set to stop loading
     */
    fun setLoadCompletedListener(listener: ((itemCount: Int) -> Unit)?) {
        this.loadCompletedListener = listener
    }

    protected fun setTransactionClickListener(listener: (TransactionItem) -> Unit) {
        // Clicks on rows of the paged list reach this listener with the tapped TransactionItem.
        transactionAdapter.transactionClickListener = listener
    }

    suspend fun updateItems(data: PagingData<TransactionListItem>) {
        // submitData suspends while this PagingData is being collected, so callers run it in a
        // coroutine, and a newer submission replaces it.
        transactionAdapter.submitData(data)
    }

}
