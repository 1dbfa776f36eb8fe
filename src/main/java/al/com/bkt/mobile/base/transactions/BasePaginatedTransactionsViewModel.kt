/*
 * Holds the shared screen state for paginated transaction lists: the loaded and pending
 * transactions, their errors, two search queries and the active TransactionFilter, each kept in a
 * private MutableLiveData and exposed as read-only LiveData. A subclass must supply
 * createDataSource, which assigns dataSource before getTransactions invokes it. It must also
 * supply getFilteredTransactionList, which recomputes the list after a filter or sort change.
 * changeSortType and removeFilter change the current TransactionFilter object in place, then set
 * it back into the same LiveData so observers are notified. The setters use LiveData.setValue, so
 * they must be called on the main thread.
 */
package al.com.bkt.mobile.base.transactions

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.PendingTransactionList
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CategoryItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CurrencyItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItemsVisibilitySettings
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.GenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.StatusItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TransactionFilter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class BasePaginatedTransactionsViewModel(private val stringProvider: StringProvider) :
    BaseViewModel() {

    private val pendingTransactions = MutableLiveData<PendingTransactionList>()
    private val transactionFilter: MutableLiveData<TransactionFilter> = MutableLiveData()
    private val transactions = MutableLiveData<List<MyFinanceTransaction>>()
    var visibilitySettings = FilterItemsVisibilitySettings()
    private val transactionsError = MutableLiveData<ErrorViewState>()
    private val pendingTransactionsError = MutableLiveData<ErrorViewState>()

    private val _currentSearchQuery = MutableLiveData<String>()
    private val _currentSearchQueryOnLocal = MutableLiveData<String>()
    /**
     * Calling getTransactions without createDataSource assigning this first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataSource: () -> Unit

    val errorPendingTransactionsLiveData: LiveData<ErrorViewState>
        get() = pendingTransactionsError

    val pendingTransactionsLiveData: LiveData<PendingTransactionList>
        get() = pendingTransactions

    val errorTransactionsLiveData: LiveData<ErrorViewState>
        get() = transactionsError

    val transactionsLiveData: LiveData<List<MyFinanceTransaction>>
        get() = transactions


    val currentSearchQuery: LiveData<String>
        get() = _currentSearchQuery

    val currentSearchQueryOnLocal: LiveData<String>
        get() = _currentSearchQueryOnLocal

    fun updateSearchQuery(query: String) {
        _currentSearchQuery.value = query
    }

    fun updateSearchQueryOnLocal(query: String) {
        _currentSearchQueryOnLocal.value = query
    }

    val transactionFilterLiveData: LiveData<TransactionFilter>
        get() = transactionFilter

    fun setTransactionsErrorLiveData(errorViewState: ErrorViewState) {
        transactionsError.value = errorViewState
    }

    fun setPendingTransactionsErrorLiveData(errorViewState: ErrorViewState) {
        pendingTransactionsError.value = errorViewState
    }

    /**
     * Posts an empty list rather than null, so observers get a list with no items.
     */
    fun clearTransactionData() {
        transactions.value = emptyList()
    }

    /**
     * Creates the data source used for pagination and assigns it to [dataSource]
     */
    abstract fun createDataSource()


    /**
     * Filter the current List<MyFinanceTransaction> based on the [TransactionFilter] class
     * @see MyFinanceTransaction
     * @see TransactionFilter
     * @see getTransactions
     * @see setTransactionsLiveData
     */
    abstract fun getFilteredTransactionList()

    /**
     * Creates the data source and invokes it
     * @see createDataSource
     */
    fun getTransactions() {
        // createDataSource runs first so dataSource is assigned again before each invoke.
        createDataSource()
        dataSource.invoke()
    }

    /**
     * hasActiveFilter is true only when the filter value is non-null, so the !! holds in that
     * branch. A filter whose only choice is a sort order or an end date counts as inactive, and a
     * fresh initial credit card filter is returned instead.
     */
    val transactionFilterForBottomSheet: TransactionFilter
        get() = if (hasActiveFilter()) {
            transactionFilter.value!!
        } else {
            TransactionFilter.createInitialCreditCardFilter(stringProvider)
        }

    /**
     * Used to detect if there is any active selected filter.
     * Active filters include date range, amount range, currencies, types, transaction statuses, or categories.
     *
     * @return `true` if there is at least one active filter; `false` otherwise.
     */
    fun hasActiveFilter(): Boolean {
        // A null filter gives false. Sort types and endDate are not checked, so a filter with only
        // endDate set returns false.
        return transactionFilter.value?.let { filter ->

            val currencyCodes =
                filter.currencies.filter { it.isSelected }

            val transactionTypes =
                filter.types.filter { it.isSelected }

            val transactionStatuses =
                filter.statuses.filter { it.isSelected }

            val categories =
                filter.categories.filter { it.isSelected }

            filter.startDate != null
                    || filter.minAmount != null || filter.maxAmount != null
                    || currencyCodes.isNotEmpty()
                    || transactionTypes.isNotEmpty()
                    || transactionStatuses.isNotEmpty()
                    || categories.isNotEmpty()
        } ?: false
    }


    /**
     * Called every time the content of the filter is changed
     *
     * @see getFilteredTransactionList
     */
    fun transactionFilterChanged(filter: TransactionFilter) {
        // Replaces the whole filter object, then asks the subclass to rebuild the list from it.
        transactionFilter.value = filter
        getFilteredTransactionList()
    }

    /**
     * Changes the SortType selection of the filter
     * @param item the current active [SortItem]
     */
    fun changeSortType(item: SortItem) {
        // Deselects the first selected sort, then selects the entry matching both kind and
        // direction. If nothing matches, no sort stays selected.
        val filter = transactionFilter.value
        filter?.sortTypes?.firstOrNull { it.isSelected }?.isSelected = false
        filter?.sortTypes?.firstOrNull { it.kind == item.kind && it.direction == item.direction }?.isSelected =
            true
        // The same changed object is set again so observers see the new selection. Filtering below
        // still runs when the filter is null.
        if (filter != null) {
            this.transactionFilter.value = filter
        }
        getFilteredTransactionList()
    }


    fun setTransactionsLiveData(transactions: List<MyFinanceTransaction>) {
        this.transactions.value = transactions
    }

    fun setPendingTransactions(pendingTransactionList: PendingTransactionList) {
        pendingTransactions.value = pendingTransactionList
    }


    /**
     * Clears only the part of the filter that matches the item's type and then sets the filter
     * again. Unlike changeSortType, it does not call getFilteredTransactionList.
     */
    fun removeFilter(item: FilterItem) {
        val filter = when (item) {
            is GenericItem -> {
                // A GenericItem changes nothing, but the unchanged filter is still set again
                // below.
                transactionFilter.value
            }

            is DateRangeItem -> {
                val filter = transactionFilter.value
                // Clears the index and both ends of the range together, so the date choice ends up
                // fully empty.
                filter?.dateSelectionIndex = null
                filter?.startDate = null
                filter?.endDate = null
                filter
            }

            is AmountRangeItem -> {
                val filter = transactionFilter.value
                filter?.minAmount = null
                filter?.maxAmount = null
                filter
            }

            is CurrencyItem -> {
                val filter = transactionFilter.value
                // Matches by name and deselects only the first entry found. An unknown name leaves
                // the list as it is.
                filter?.currencies?.find { it.name == item.name }?.isSelected = false
                filter
            }

            is TypeItem -> {
                val filter = transactionFilter.value
                filter?.types?.find { it.name == item.name }?.isSelected = false
                filter
            }

            is StatusItem -> {
                val filter = transactionFilter.value
                filter?.statuses?.find { it.name == item.name }?.isSelected = false
                filter
            }

            is CategoryItem -> {
                val filter = transactionFilter.value
                filter?.categories?.find { it.name == item.name }?.isSelected = false
                filter
            }

            else -> {
                // Any other FilterItem type leaves the filter unchanged.
                transactionFilter.value
            }
        }

        // With no current filter, nothing is set and observers are not notified.
        filter?.let {
            transactionFilter.value = it
        }
    }
}
