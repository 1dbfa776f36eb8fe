/*
 * Holds the state shared by transaction list view models: pending transactions, loaded
 * transactions, an error state for each, the current filter and two search queries, each exposed
 * read-only as LiveData. Subclasses supply the two loading steps. getTransactions runs
 * createDataSource and then invokes dataSource. Filter edits (changing the sort, replacing the
 * whole filter, removing one chip) change the stored TransactionFilter, set it again so observers
 * refresh, and then call getFilteredTransactionList. Every write goes through LiveData.value, so
 * each setter must be called on the main thread.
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
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.GenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.StatusItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TransactionFilter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * stringProvider is used only to build a fresh initial filter when no filter is active.
 */
abstract class BaseTransactionsViewModel(
    private val stringProvider: StringProvider
) : BaseViewModel() {

    private val pendingTransactionsData = MutableLiveData<PendingTransactionList?>()
    /**
     * The stored filter is changed in place by changeSortType and removeFilter and then set again,
     * so the same instance stays stored and anyone holding it sees those edits.
     */
    private val transactionFilterData = MutableLiveData<TransactionFilter?>()
    private val transactionsData = MutableLiveData<List<MyFinanceTransaction>>()
    private val transactionsErrorData = MutableLiveData<ErrorViewState?>()
    private val pendingTransactionsErrorData = MutableLiveData<ErrorViewState?>()

    /**
     * Remote and local search text are kept apart, and this class only stores and exposes them.
     */
    private val searchQueryData: MutableLiveData<String> = MutableLiveData()
    private val localSearchQueryData: MutableLiveData<String?> = MutableLiveData()

    /**
     * Because this is lateinit, invoking it before anything has assigned it throws
     * UninitializedPropertyAccessException; getTransactions invokes it right after
     * createDataSource.
     */
    lateinit var dataSource: () -> Unit

    val pendingTransactionsLiveData: LiveData<PendingTransactionList?>
        get() = pendingTransactionsData

    val transactionFilterLiveData: LiveData<TransactionFilter?>
        get() = transactionFilterData

    val transactionsLiveData: LiveData<List<MyFinanceTransaction>>
        get() = transactionsData

    val errorTransactionsLiveData: LiveData<ErrorViewState?>
        get() = transactionsErrorData

    val errorPendingTransactionsLiveData: LiveData<ErrorViewState?>
        get() = pendingTransactionsErrorData

    val currentSearchQuery: LiveData<String>
        get() = searchQueryData

    val currentSearchQueryOnLocal: LiveData<String?>
        get() = localSearchQueryData


    abstract fun getFilteredTransactionList()
    abstract fun createDataSource()


    fun changeSortType(item: SortItem) {

        // With no filter stored, the sort is left alone but the filtered reload below still runs.
        // Otherwise the first selected sort entry is cleared, then the first entry with the same
        // kind and direction is selected. If none matches, no sort entry stays selected.
        transactionFilterData.value?.let { filter ->

            filter.sortTypes.find { it.isSelected }?.isSelected = false
            filter.sortTypes.find { it.kind == item.kind && it.direction == item.direction }
                ?.isSelected = true


            // The edits above change the object but not the LiveData, so setting the same instance
            // again is what notifies observers.
            transactionFilterData.value = filter
        }

        getFilteredTransactionList()

    }

    fun setPendingTransactions(pendingTransactionList: PendingTransactionList) {
        pendingTransactionsData.value = pendingTransactionList
    }

    fun setTransactionsErrorLiveData(errorViewState: ErrorViewState) {
        transactionsErrorData.value = errorViewState
    }

    fun setTransactionsLiveData(transactions: List<MyFinanceTransaction>) {
        transactionsData.value = transactions
    }

    fun setPendingTransactionsErrorLiveData(errorViewState: ErrorViewState) {
        pendingTransactionsErrorData.value = errorViewState
    }

    fun getTransactions() {
        createDataSource()

        dataSource()
    }

    /**
     * The given instance is stored as is, before the reload, so the subclass reads the new filter.
     */
    fun transactionFilterChanged(filter: TransactionFilter) {
        transactionFilterData.value = filter

        getFilteredTransactionList()
    }

    fun clearTransactionData() {
        transactionsData.value = listOf()
    }

    fun updateSearchQuery(query: String) {
        searchQueryData.value = query
    }

    fun updateSearchQueryOnLocal(query: String) {
        localSearchQueryData.value = query
    }

    /**
     * Only the start date, the amount bounds and the selected currency, type, status and category
     * entries count. endDate, dateSelectionIndex and the sort choice do not, and a missing filter
     * counts as inactive. For example, a filter whose only change is a sort returns false.
     */
    fun hasActiveFilter(): Boolean {
        transactionFilterData.value?.let { filter ->

            if (filter.startDate != null
                || filter.minAmount != null
                || filter.maxAmount != null
                || filter.currencies.any { it.isSelected }
                || filter.types.any { it.isSelected }
                || filter.statuses.any { it.isSelected }
                || filter.categories.any { it.isSelected }
            )
                return true
        }
        return false
    }

    /**
     * The !! cannot fail, because hasActiveFilter is true only when a filter is stored. When
     * nothing is active, a new initial filter is built instead of returning the stored one.
     */
    fun getTransactionFilterForBottomSheet(): TransactionFilter {
        return if (hasActiveFilter()) {
            transactionFilterData.value!!
        } else {
            TransactionFilter.createInitialFilter(stringProvider)
        }
    }

    fun removeFilter(item: FilterItem, lastItem: Boolean) {

        // Each chip kind clears its own part of the stored filter in place, while GenericItem and
        // other kinds change nothing but still lead to a reload. List entries are matched by name,
        // and only the first match is deselected; for example, removing a CurrencyItem named EUR
        // unselects the first currency named EUR.
        val filter = when (item) {
            is GenericItem -> transactionFilterData.value
            is DateRangeItem -> {
                transactionFilterData.value?.apply {
                    dateSelectionIndex = null
                    startDate = null
                    endDate = null
                }
            }
            is AmountRangeItem -> {
                transactionFilterData.value?.apply {
                    minAmount = null
                    maxAmount = null
                }
            }
            is CurrencyItem -> {
                transactionFilterData.value?.apply {
                    this.currencies.find { it.name == item.name }?.apply {
                        isSelected = false
                    }
                }
            }
            is TypeItem -> {
                transactionFilterData.value?.apply {
                    this.types.find { it.name == item.name }?.apply {
                        isSelected = false
                    }
                }
            }
            is StatusItem -> {
                transactionFilterData.value?.apply {
                    this.statuses.find { it.name == item.name }?.apply {
                        isSelected = false
                    }
                }
            }
            is CategoryItem -> {
                transactionFilterData.value?.apply {
                    this.categories.find { it.name == item.name }?.apply {
                        isSelected = false
                    }
                }
            }
            else -> transactionFilterData.value
        }

        // Nothing happens when no filter is stored. When the removed chip was the last one, a full
        // reload through getTransactions runs instead of the filtered one.
        if (filter != null) {
            transactionFilterData.value = filter

            if (!lastItem)
                getFilteredTransactionList()
            else
                getTransactions()
        }

    }

}
