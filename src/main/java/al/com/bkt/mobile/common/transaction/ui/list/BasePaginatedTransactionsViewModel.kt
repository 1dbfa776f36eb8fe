/*
 * Holds the state of a transactions screen that subclasses fill: the loaded and pending
 * transactions, their error states, two search queries and a map of filters keyed by view id, each
 * exposed as read-only LiveData. Subclasses supply createDataSource, which must assign dataSource,
 * and getFilteredTransactionList, which reloads data. getTransactions runs these two in order.
 * Every filter change (full replacement, single removal or sort change) rewrites the filter map,
 * publishes that same map instance, and then calls getFilteredTransactionList. filterViewList
 * keeps an array of the filters, starting from the defaults.
 */
package al.com.bkt.mobile.common.transaction.ui.list

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionListItem
import al.com.bkt.mobile.common.transaction.ui.filter.AmountFilterData
import al.com.bkt.mobile.common.transaction.ui.filter.DateFilterData
import al.com.bkt.mobile.common.transaction.ui.filter.DropDownSelectionFilterData
import al.com.bkt.mobile.common.transaction.ui.filter.FilterData
import al.com.bkt.mobile.common.transaction.ui.filter.ItemSelectionFilterData
import al.com.bkt.mobile.common.transaction.ui.filter.MultipleItemSelectionFilterData
import al.com.bkt.mobile.common.transaction.ui.filter.creator.DefaultTransactionFilterCreator
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.filter.SelectionOption
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** ViewModel with filtering and transaction management capabilities */
abstract class BasePaginatedTransactionsViewModel(stringProvider: StringProvider) : BaseViewModel() {

    private var transactionsLiveData: MutableLiveData<List<TransactionListItem>> = MutableLiveData()
    private var pendingTransactionsLiveData: MutableLiveData<PendingTransactionList> = MutableLiveData()
    private val transactionFilterLiveData: MutableLiveData<Map<Int, FilterData>> = MutableLiveData()
    /**
     * A LinkedHashMap keeps insertion order, so the arrays built from its values follow the order
     * of the map passed to transactionFilterChanged.
     */
    private val transactionFilters: MutableMap<Int, FilterData> = LinkedHashMap()
    private val errorTransactionsLiveData: MutableLiveData<ErrorViewState> = MutableLiveData()
    private val errorPendingTransactionsLiveData: MutableLiveData<ErrorViewState> = MutableLiveData()
    private val currentSearchQuery: MutableLiveData<String> = MutableLiveData()
    private val currentSearchQueryOnLocal: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts as the default filter set built with stringProvider, before any filter change has
     * reached transactionFilters.
     */
    private var filterViewList = DefaultTransactionFilterCreator(stringProvider).getFilters()

    /**
     * Stays unassigned until createDataSource sets it; calling it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataSource: () -> Unit

    abstract fun createDataSource()

    /** Update data source based on changes to filters and transaction search */
    abstract fun getFilteredTransactionList()

    /** Calls data source to get fresh transaction data */
    fun getTransactions() {
        // Must run first so that the dataSource call below has a value to invoke.
        createDataSource()
        dataSource()
    }

    fun getPendingTransactionsLiveData(): LiveData<PendingTransactionList> {
        return pendingTransactionsLiveData
    }

    fun getTransactionsLiveData(): LiveData<List<TransactionListItem>> {
        return transactionsLiveData
    }

    fun setTransactionsLiveData(transactions: List<TransactionListItem>) {
        transactionsLiveData.value = transactions
    }

    fun clearTransactionData() {
        // Observers receive an empty list rather than null.
        transactionsLiveData.value = listOf()
    }

    fun setPendingTransactions(pendingTransactionList: PendingTransactionList) {
        pendingTransactionsLiveData.value = pendingTransactionList
    }

    fun setPendingTransactionsErrorLiveData(errorViewState: ErrorViewState) {
        errorPendingTransactionsLiveData.value = errorViewState
    }

    fun getErrorPendingTransactionsLiveData(): LiveData<ErrorViewState> {
        return errorPendingTransactionsLiveData
    }

    fun setTransactionsErrorLiveData(errorViewState: ErrorViewState) {
        errorTransactionsLiveData.value = errorViewState
    }

    fun getErrorTransactionsLiveData(): LiveData<ErrorViewState> {
        return errorTransactionsLiveData
    }

    fun getTransactionFilterLiveData(): LiveData<Map<Int, FilterData>> {
        return transactionFilterLiveData
    }

    fun transactionFilterChanged(filter: Map<Int, FilterData>) {
        // The view list is rebuilt from the incoming map before that map is copied into
        // transactionFilters.
        filterViewList = filter.values.toTypedArray()
        transactionFilters.clear()
        transactionFilters.putAll(filter)
        // The mutable map itself is published, not a copy; setValue must be called on the main
        // thread.
        transactionFilterLiveData.setValue(transactionFilters)
        getFilteredTransactionList()
    }

    fun removeFilter(filterId: Int) {
        // An id with no entry yields null, which falls to the else branch and throws
        // IllegalStateException.
        val filter = transactionFilters[filterId]

        val updatedFilter = when (filter) {
            is DateFilterData -> filter.copy(startDate = null, endDate = null)
            is AmountFilterData -> filter.copy(minAmount = null, maxAmount = null)
            is ItemSelectionFilterData -> {
                // onEach sets isSelected on the existing option objects and returns the same list,
                // so the previous filter's items change as well.
                val newItems = filter.items.onEach { it.isSelected = false }
                filter.copy(items = newItems, selectedItem = null)
            }
            is MultipleItemSelectionFilterData -> {
                val newItems = filter.items.onEach { it.isSelected = false }
                filter.copy(items = newItems)
            }
            is DropDownSelectionFilterData -> {
                val newItems = filter.items.onEach { it.isSelected = false }
                // A selectedIndex of -1 together with a null selectedItem marks the drop-down as
                // having no selection.
                filter.copy(items = newItems, selectedIndex = -1, selectedItem = null)
            }
            else -> throw IllegalStateException("This filter type is unknown")
        }

        transactionFilters[filterId] = updatedFilter
        // The view list is rebuilt so it shows the cleared filter in its original map position.
        filterViewList = transactionFilters.values.toTypedArray()
        transactionFilterLiveData.value = transactionFilters
        getFilteredTransactionList()
    }


    /**
     * Returns the live map; changes made through it are not published and do not trigger a reload.
     */
    fun getTransactionFilters(): MutableMap<Int, FilterData> {
        return transactionFilters
    }

    fun getCurrentSearchQuery(): LiveData<String> {
        return currentSearchQuery
    }

    /**
     * Only publishes the query; no reload starts here.
     */
    fun updateSearchQuery(query: String) {
        currentSearchQuery.value = query
    }

    fun getCurrentSearchQueryOnLocal(): LiveData<String> {
        return currentSearchQueryOnLocal
    }

    fun updateSearchQueryOnLocal(query: String) {
        currentSearchQueryOnLocal.value = query
    }

    fun changeSortType(item: SelectionOption) {
        // Throws if the sort entry is missing or is not a drop-down filter.
        val dropDownFilterData =
            transactionFilters[R.id.sort_filter] as DropDownSelectionFilterData
        transactionFilters[R.id.sort_filter] =
            dropDownFilterData.copy(selectedItem = item)

        // Only the sort entry changes; the new option is stored without changing selectedIndex.
        transactionFilterLiveData.setValue(transactionFilters)
        getFilteredTransactionList()
    }

    fun getFilterViewList(): Array<FilterData> {
        return filterViewList
    }

    fun setFilterViewList(filterViewList: Array<FilterData>) {
        this.filterViewList = filterViewList
    }

    fun hasActiveFilter(): Boolean {
        // Stays null until a filter change has been published, which makes the result false.
        val selectedFilters = transactionFilterLiveData.value

        if (selectedFilters != null) {
            // The date, amount and transaction type entries are cast without a null check, so each
            // must exist once the map is published.
            val dateFilter = selectedFilters[R.id.date_selection_filter_view] as DateFilterData
            val amountFilter  = selectedFilters[R.id.amount_range_view] as AmountFilterData
            val currencyFilter = selectedFilters[R.id.currency_selection_filter] as? ItemSelectionFilterData
            val transactionTypeFilter = (selectedFilters[R.id.transaction_type_filter] as ItemSelectionFilterData)
            val selectedDate = dateFilter.startDate
            val amountStart = amountFilter.minAmount
            val amountEnd = amountFilter.maxAmount
            val currency = currencyFilter?.selectedItem
            // For example, with only maxAmount set to 500, amountEnd is not null and the result is
            // true. The date filter counts only through startDate.
            val transactionType = transactionTypeFilter.selectedItem
            // the currency filter may be absent, so it is cast safely
            return selectedDate != null || amountStart != null || amountEnd != null || currency != null || transactionType != null
        }
        return false
    }
}
