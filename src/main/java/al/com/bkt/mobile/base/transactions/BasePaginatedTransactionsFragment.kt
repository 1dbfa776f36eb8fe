/*
 * Shows a paged, searchable transaction list with removable filter chips, a sort picker and an
 * expandable pending-transactions section above it. bindViewModel sets up the adapters, the search
 * bar actions and a paging load-state listener, then observeViewModel subscribes to the view
 * model's filter, pending, search-query and error live data. Each filter emission rebuilds the
 * chips, the filter icon and the sort picker from the same TransactionFilter. The view model must
 * be a BasePaginatedTransactionsViewModel, since every use casts it to that type. The protected
 * flags must be set before bindViewModel runs, because the search bar actions are added only once
 * there.
 */
package al.com.bkt.mobile.base.transactions

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.ItemExpandableTransactionBinding
import al.com.bkt.mobile.databinding.ItemExpandableTransactionHeaderBinding
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.getDateRangeText
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.isAuthorizationException
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.PendingTransactionList
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.RemovableFilterAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TransactionFilter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TransactionFiltersBottomSheetDialog
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.getFilterSort
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.SearchBarAction
import al.com.bkt.mobile.uicomponents.databinding.ItemDropDownKeyValueBinding
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.paging.LoadState
import androidx.paging.PagingData

import org.koin.android.ext.android.inject

/**
 * Base for screens that list transactions. V and B come from BaseFragment, and all transaction
 * views are reached through transactionsBinding rather than B directly.
 */
abstract class BasePaginatedTransactionsFragment<V: BaseViewModel, B: ViewDataBinding> :
    BaseFragment<V, B>() {

    /**
     * Must already point at the inflated layout when bindViewModel runs, because every setup step
     * and public setter goes through it.
     */
    abstract val transactionsBinding: LayoutBaseTransactionsBinding
    /**
     * Koin resolves this lazily on first use. The same adapter backs the list, the local search
     * filter, item clicks and updateItems.
     */
    private val transactionAdapter: PaginatedTransactionAdapter by inject()
    private val filterAdapter: RemovableFilterAdapter by inject()
    private val stringProvider: StringProvider by inject()

    /**
     * Read in addSearchBarActions, bindViewModel and the filter observer, so changing it after
     * binding leaves the icon and search actions out of step.
     */
    protected var includeSearchBarFilterAction = true
    protected var includeSearchBarAccountStatementAction = false
    /**
     * Invoked by the document action in the search bar; if it is still null, tapping that action
     * does nothing.
     */
    protected var accountStatementClickAction: (() -> Unit)? = null

    /**
     * Receives the adapter's item count each time a refresh finishes without error.
     */
    private var loadCompletedListener: ((Int) -> Unit)? = null
    /**
     * Invoked when the user taps "try again" on the transactions error view.
     */
    private var retryListener: (() -> Unit)? = null

    fun setLoadCompletedListener(listener: ((Int) -> Unit)?) {
        loadCompletedListener = listener
    }

    fun setRetryListener(listener: (() -> Unit)?) {
        retryListener = listener
    }

    /**
     * Builds chips in a fixed order: date range, amount range, then selected currencies, types,
     * statuses and categories.
     */
    private fun buildFilterItems(transactionFilter: TransactionFilter): ArrayList<FilterItem> {
        val items = arrayListOf<FilterItem>()
        // A date chip needs both ends; a filter with only a start date or only an end date shows
        // no date chip.
        if (transactionFilter.startDate != null && transactionFilter.endDate != null) {
            items.add(
                DateRangeItem(
                    requireContext().getDateRangeText(
                        transactionFilter.startDate!!.toLong(),
                        transactionFilter.endDate!!.toLong()
                    )
                )
            )
        }
        // Example: min 10 and max 250.5 give the min text with "10.00", then " - ", then the max
        // text with "250.50". With only a max, no separator is added. String.format uses the
        // default locale, so the decimal mark can vary.
        val amountRangeBuilder = StringBuilder().apply {
            // minAmount is the builder returned by append, so it is non-null exactly when a
            // minimum was appended. It is used only to decide whether the separator is needed.
            val minAmount = transactionFilter.minAmount?.toDouble()?.let {
                append(
                    requireContext().localizedText(
                        R.string.filter_min_amount_format,
                        replacementList = listOf("amount" to String.format("%.2f", it))
                    )
                )
            }

            transactionFilter.maxAmount?.toDouble()?.let {
                if (minAmount != null) append(" - ")
                append(
                    requireContext().localizedText(
                        R.string.filter_max_amount_format,
                        replacementList = listOf("amount" to String.format("%.2f", it))
                    )
                )
            }

        }.toString()

        // The builder stays empty when both amounts are null, so no amount chip is added.
        if (amountRangeBuilder.isNotEmpty()) {
            items.add(AmountRangeItem(amountRangeBuilder))
        }

        // Only options flagged isSelected become chips; unselected options are dropped.
        items.addAll(transactionFilter.currencies.filter { it.isSelected })
        items.addAll(transactionFilter.types.filter { it.isSelected })
        items.addAll(transactionFilter.statuses.filter { it.isSelected })
        items.addAll(transactionFilter.categories.filter { it.isSelected })

        return items
    }

    /**
     * Runs on every filter emission and replaces the click listener, so the picker always opens
     * with the latest sort types and selection.
     */
    private fun bindSortOption(transactionFilter: TransactionFilter, vModel: BasePaginatedTransactionsViewModel) {
        // When no sort type is selected, the label keeps its previous text and the picker
        // preselects index 0.
        val selectedSortType = transactionFilter.sortTypes.find { it.isSelected }
            ?.also { type ->
                transactionsBinding.txtSortName.text = getFilterSort(type, stringProvider)
            }
        val selectedSortIndex = selectedSortType?.let { transactionFilter.sortTypes.indexOf(it) }

        // On a pick, the label is updated immediately and the choice is passed to the view model
        // through changeSortType.
        transactionsBinding.containerSortItem.setOnClickListener {
            BottomSheetPickerDialog.newInstance(
                items = transactionFilter.sortTypes,
                itemInflater = { inflater, container ->
                    inflater.inflate(
                        UiComponentsR.layout.item_medium_textview,
                        container,
                        false
                    )
                },
                itemBinder = { value, view, _ ->
                    (view as TextView).apply {
                        text = getFilterSort(value, stringProvider)
                    }
                },
                selectionListener = { _, value ->
                    transactionsBinding.txtSortName.text = getFilterSort(value, stringProvider)
                    vModel.changeSortType(value)
                },
                selectedIndex = selectedSortIndex ?: 0,
                title = localizedText(R.string.title_transaction_sort_type)
            ).show(childFragmentManager, null)
        }
    }

    /**
     * Assumes the filter action is the search bar's first action, which holds only when
     * addSearchBarActions added it. Callers check includeSearchBarFilterAction first, and the safe
     * cast makes this a no-op if the view is not an ImageView.
     */
    private fun updateFilterIcon() {
        (transactionsBinding.searchBar.getActionViewAt(0) as? ImageView)?.run {
            val backgroundDrawable: Drawable?
            if ((vModel() as BasePaginatedTransactionsViewModel).hasActiveFilter()) {
                setImageResource(UiComponentsR.drawable.ic_filter_sky_blue_16dp)
                backgroundDrawable = requireContext().drawable(UiComponentsR.drawable.bg_sky_blue_transparent_oval)
            } else {
                backgroundDrawable = null
                setImageResource(UiComponentsR.drawable.ic_filter_blue_grey_16dp)
            }
            background = backgroundDrawable
        }
    }

    /**
     * Adds the filter action before the account-statement action. updateFilterIcon relies on this
     * order when it reads the action at index 0.
     */
    private fun addSearchBarActions() {
        if (includeSearchBarFilterAction) {
            transactionsBinding.searchBar.addActions(
                SearchBarAction(UiComponentsR.drawable.ic_filter_blue_grey_16dp) {
                    // The dialog edits the view model's transactionFilterForBottomSheet, and its
                    // callback sends the result back through transactionFilterChanged.
                    TransactionFiltersBottomSheetDialog.newInstance(
                        (vModel() as BasePaginatedTransactionsViewModel).transactionFilterForBottomSheet,
                        (vModel() as BasePaginatedTransactionsViewModel).visibilitySettings
                    ) {
                        (vModel() as BasePaginatedTransactionsViewModel).transactionFilterChanged(it)
                    }
                        .show(childFragmentManager, null)
                }
            )
        }

        if (includeSearchBarAccountStatementAction) {
            transactionsBinding.searchBar.addActions(
                SearchBarAction(UiComponentsR.drawable.ic_document_blue_grey_16dp) {
                    accountStatementClickAction?.invoke()
                }
            )
        }
    }

    /**
     * Each observer below reacts to one view-model stream; the filter observer redraws chips, the
     * sort picker and the filter icon together.
     */
    private fun observeViewModel(vModel: BasePaginatedTransactionsViewModel, binding: LayoutBaseTransactionsBinding) {
        observe(vModel.transactionFilterLiveData) {
            if (includeSearchBarFilterAction) {
                updateFilterIcon()
            }
            // The chip group is hidden when hasActiveFilter is false, even if buildFilterItems
            // would still return the sort-independent chips.
            binding.grFilter.visibility = if (vModel.hasActiveFilter()) View.VISIBLE else View.GONE
            filterAdapter.setItems(buildFilterItems(it))
            bindSortOption(it, vModel)
        }

        observe(vModel.pendingTransactionsLiveData) { pendingTransactions: PendingTransactionList ->
            if (!pendingTransactions.transactions.isNullOrEmpty()) {
                transactionsBinding.expandablePendingTransactions.visible()
                // Group rows come from displayKeyValue as key/value pairs. Child rows must be
                // TransactionItem or TransactionHeader, and any other type throws.
                transactionsBinding.expandablePendingTransactions.setData(pendingTransactions.displayKeyValue, pendingTransactions.transactions,
                    { item, parent ->
                        ItemDropDownKeyValueBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        ).apply {
                            txtKey.text = item.first
                            txtValue.text = item.second
                        }.root

                    },
                    { item, parent ->
                        when (item) {
                            is TransactionItem -> {
                                ItemExpandableTransactionBinding.inflate(
                                    layoutInflater,
                                    parent,
                                    false
                                ).apply { transaction = item }.root
                            }
                            is TransactionHeader -> {
                                ItemExpandableTransactionHeaderBinding.inflate(
                                    layoutInflater,
                                    parent,
                                    false
                                ).apply { date = item.name }.root
                            }
                            else -> throw IllegalStateException("Unknown item")
                        }
                    }
                )
            } else {
                transactionsBinding.expandablePendingTransactions.gone()
            }
        }

        // Every new search query makes the view model request transactions again.
        observe(vModel.currentSearchQuery) {
            vModel.getTransactions()
        }

        // These error states are bound into the layout, which shows or hides the matching error
        // views.
        observe(vModel.errorTransactionsLiveData) {
            binding.transactionsErrorViewState = it
        }

        observe(vModel.errorPendingTransactionsLiveData) {
            binding.pendingTransactionsErrorViewState = it
        }
    }

    /**
     * Order matters here: search actions exist before the icon is tinted, and the adapters are
     * attached before the view-model observers start sending data.
     */
    override fun bindViewModel(model: V, dataBinding: B) {
        addSearchBarActions()
        if (includeSearchBarFilterAction) {
            updateFilterIcon()
        }

        // The progress indicator stays visible and the list stays hidden until the first load
        // state arrives.
        transactionsBinding.nonBlockingProgress.visible()
        transactionsBinding.rvTransactions.gone()
        transactionsBinding.rvFilters.adapter = filterAdapter.apply {
            // Removing a chip only tells the view model; the chips are rebuilt when the filter
            // live data emits again.
            itemRemovedListener = {
                (model as BasePaginatedTransactionsViewModel).removeFilter(it)
            }
        }

        // The footer adapter shows the load state at the end of the list.
        transactionsBinding.rvTransactions.adapter =
            transactionAdapter.withLoadStateFooter(TransactionLoadStateAdapter())
        // Errors are checked in this order: prepend first, then append, then refresh. The first
        // error found is the one shown.
        transactionAdapter.addLoadStateListener { loadState ->

            val errorState = loadState.prepend as? LoadState.Error
                ?: loadState.append as? LoadState.Error
                ?: loadState.refresh as? LoadState.Error
            if (errorState != null) {
                transactionsBinding.transactionsErrorViewState =
                    ErrorViewState(null, errorState.error)
                transactionsBinding.nonBlockingProgress.gone()
                transactionsBinding.rvTransactions.gone()

                // isAuthorizationException returns a nullable value; only a non-null result is
                // pushed into the view model's errorLiveData.
                errorState.error.isAuthorizationException()?.also {
                    (model as BasePaginatedTransactionsViewModel).errorLiveData.value = it
                }
            } else {
                // Any state without an error clears the error view and makes sure the list is
                // visible.
                transactionsBinding.transactionsErrorViewState = ErrorViewState(null, null)
                if (transactionsBinding.rvTransactions.visibility != View.VISIBLE) {
                    transactionsBinding.rvTransactions.visible()
                }
                // Empty-state handling runs only once a refresh has settled; append and prepend
                // progress do not change it.
                if (loadState.refresh is LoadState.NotLoading) {
                    loadCompletedListener?.invoke(transactionAdapter.itemCount)
                    // Fewer than two items counts as empty. For example, a count of 1 still hides
                    // the list and shows the no-transactions text.
                    if (transactionAdapter.itemCount < 2) {
                        transactionsBinding.tvNoTransaction.visible()
                        transactionsBinding.rvTransactions.gone()
                        transactionsBinding.nonBlockingProgress.gone()
                    } else {
                        transactionsBinding.tvNoTransaction.gone()
                        transactionsBinding.rvTransactions.visible()
                        transactionsBinding.nonBlockingProgress.gone()
                    }
                }
            }
        }

        // Search text is passed to the adapter's own filter, which works on items the adapter
        // already holds.
        transactionsBinding.searchBar.setSearchListener {
            transactionAdapter.filter.filter(it)
        }

        transactionsBinding.layoutErrorTransactions.tvTryAgain.setOnClickListener {
            retryListener?.invoke()
        }

        observeViewModel((model as BasePaginatedTransactionsViewModel), transactionsBinding)
    }

    /**
     * Passing null clears the child click listener. The lambda's Boolean return tells
     * ExpandableListView whether the click was handled.
     */
    fun setPendingTransactionItemClickListener(listener: ((ExpandableListView, View, Int, Int, Long) -> Boolean)?) {
        transactionsBinding.expandablePendingTransactions.setOnChildClickListener(
            listener?.let { clickListener ->
                ExpandableListView.OnChildClickListener { parent, view, groupPosition, childPosition, id ->
                    clickListener(parent, view, groupPosition, childPosition, id)
                }
            }
        )
    }

    /**
     * Any value other than View.VISIBLE, such as INVISIBLE or GONE, hides the spinner and shows
     * the pending list.
     */
    fun setPendingTransactionLoadingVisibility(state: Int) {
        when (state) {
            View.VISIBLE -> {
                transactionsBinding.nonBlockingPendingTransactionProgress.visible()
                transactionsBinding.expandablePendingTransactions.gone()
            }
            else -> {
                transactionsBinding.nonBlockingPendingTransactionProgress.gone()
                transactionsBinding.expandablePendingTransactions.visible()
            }
        }
    }

    /**
     * Passing null removes the click listener from the "show more" view.
     */
    fun setPendingTransactionShowMoreListener(listener: ((View) -> Unit)?) {
        transactionsBinding.tvShowMoreTransactions.setOnClickListener(
            listener?.let { clickListener -> View.OnClickListener { clickListener(it) } }
        )
    }

    /**
     * Expects a View visibility constant, which is assigned as is.
     */
    fun setPendingTransactionShowMoreVisibility(state: Int) {
        transactionsBinding.tvShowMoreTransactions.visibility = state
    }

    /**
     * Sets a listener on the same search bar that bindViewModel connected to the adapter filter.
     */
    fun setSearchQueryListener(queryChanged: (String) -> Unit) {
        transactionsBinding.searchBar.setSearchListener(queryChanged)
    }

    fun setSearchbarVisibility(visible: Boolean) {
        transactionsBinding.searchBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    protected fun setTransactionClickListener(listener: (TransactionItem) -> Unit) {
        transactionAdapter.transactionClickListener = listener
    }

    /**
     * Must be called from a coroutine. PagingDataAdapter.submitData suspends while the adapter
     * consumes this PagingData.
     */
    suspend fun updateItems(data: PagingData<MyFinanceTransaction>) {
        transactionAdapter.submitData(data)
    }
}
