/*
 * Keeps the screen state for a transaction list that subclasses populate. Transactions, pending
 * transactions, their separate error states, a server-side and a local search query, and the
 * filter map are each exposed as LiveData. Subclasses implement createDataSource, which must set
 * the dataSource lambda, and getFilteredTransactionList, which reloads data. Filter replacement,
 * filter removal and sort changes each update the shared filter map, publish it and then request a
 * filtered reload. filterViewList keeps an array of those filters, starting from the default set.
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
abstract class BaseTransactionsViewModel(private val stringProvider: StringProvider) : BaseViewModel() {

    private var transactionsLiveData: MutableLiveData<List<TransactionListItem>> = MutableLiveData()
    private var pendingTransactionsLiveData: MutableLiveData<PendingTransactionList> = MutableLiveData()
    private val transactionFilterLiveData: MutableLiveData<Map<Int, FilterData>> = MutableLiveData()
    /**
     * Entry order is kept, so filterViewList rebuilt from values matches the order in which
     * filters were put.
     */
    private val transactionFilters: MutableMap<Int, FilterData> = LinkedHashMap()
    private val errorTransactionsLiveData: MutableLiveData<ErrorViewState> = MutableLiveData()
    private val errorPendingTransactionsLiveData: MutableLiveData<ErrorViewState> = MutableLiveData()
    private val currentSearchQuery: MutableLiveData<String> = MutableLiveData()
    private val currentSearchQueryOnLocal: MutableLiveData<String> = MutableLiveData()
    /**
     * Initial filters come from the default creator; the array is replaced on every filter change
     * except a sort change.
     */
    private var filterViewList = DefaultTransactionFilterCreator(stringProvider).getFilters()

    /**
     * Assigned inside createDataSource; invoking it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataSource: () -> Unit

    abstract fun createDataSource()

    /** Update data source based on changes to filters and transaction search */
    abstract fun getFilteredTransactionList()

    /** Calls data source to get fresh transaction data */
    fun getTransactions() {
        // Creates the source before calling it, so each call uses a freshly built dataSource.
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
        // Publishes an empty list, so observers can clear their display without a null check.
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
        // The array is taken from the argument, not from transactionFilters, but both end up
        // holding the same values.
        filterViewList = filter.values.toTypedArray()
        transactionFilters.clear()
        transactionFilters.putAll(filter)
        // The published value is the shared mutable map; setValue requires the main thread.
        transactionFilterLiveData.setValue(transactionFilters)
        getFilteredTransactionList()
    }

    fun removeFilter(filterId: Int) {
        // A missing id gives null, so the when below reaches its else branch and throws.
        val filter = transactionFilters[filterId]

        val updatedFilter = when (filter) {
            is DateFilterData -> filter.copy(startDate = null, endDate = null)
            is AmountFilterData -> filter.copy(minAmount = null, maxAmount = null)
            is ItemSelectionFilterData -> {
                // The reset mutates the existing option objects in place; onEach returns the same
                // list it iterated.
                val newItems = filter.items.onEach { it.isSelected = false }
                filter.copy(items = newItems, selectedItem = null)
            }
            is MultipleItemSelectionFilterData -> {
                val newItems = filter.items.onEach { it.isSelected = false }
                // Only item selection is cleared; any other fields of the multi-select filter are
                // carried over by copy.
                filter.copy(items = newItems)
            }
            is DropDownSelectionFilterData -> {
                val newItems = filter.items.onEach { it.isSelected = false }
                // Both the index and the item are reset, with -1 standing for no selected
                // position.
                filter.copy(items = newItems, selectedIndex = -1, selectedItem = null)
            }
            else -> throw IllegalStateException("This filter type is unknown")
        }

        transactionFilters[filterId] = updatedFilter
        filterViewList = transactionFilters.values.toTypedArray()
        // Publishing happens after the map update, so observers see the cleared filter.
        transactionFilterLiveData.value = transactionFilters
        getFilteredTransactionList()
    }


    /**
     * Exposes the backing map itself; edits through it skip LiveData and
     * getFilteredTransactionList.
     */
    fun getTransactionFilters(): MutableMap<Int, FilterData> {
        return transactionFilters
    }

    fun getCurrentSearchQuery(): LiveData<String> {
        return currentSearchQuery
    }

    fun updateSearchQuery(query: String) {
        // Sets the value only; any search request must come from an observer or the subclass.
        currentSearchQuery.value = query
    }

    fun getCurrentSearchQueryOnLocal(): LiveData<String> {
        return currentSearchQueryOnLocal
    }

    fun updateSearchQueryOnLocal(query: String) {
        // Kept apart from the main query so that a local search can be tracked separately.
        currentSearchQueryOnLocal.value = query
    }

    fun changeSortType(item: SelectionOption) {
        // The hard cast fails if no sort entry is stored or if it has another type.
        val dropDownFilterData =
            transactionFilters[R.id.sort_filter] as DropDownSelectionFilterData
        transactionFilters[R.id.sort_filter] =
            dropDownFilterData.copy(selectedItem = item)

        // The reload uses the map with the new sort option; filterViewList is left as it was.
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
        // Null before the first published filter change, in which case the method returns false.
        val selectedFilters = transactionFilterLiveData.value

        if (selectedFilters != null) {
            // Date, amount and transaction type entries must be present; a missing one makes these
            // casts throw.
            val dateFilter = selectedFilters[R.id.date_selection_filter_view] as DateFilterData
            val amountFilter  = selectedFilters[R.id.amount_range_view] as AmountFilterData
            val currencyFilter = selectedFilters[R.id.currency_selection_filter] as? ItemSelectionFilterData
            val transactionTypeFilter = (selectedFilters[R.id.transaction_type_filter] as ItemSelectionFilterData)
            val selectedDate = dateFilter.startDate
            val amountStart = amountFilter.minAmount
            val amountEnd = amountFilter.maxAmount
            val currency = currencyFilter?.selectedItem
            // For example, with only a transaction type selected, every other value is null but
            // transactionType is not, so the result is true. An end date alone does not count.
            val transactionType = transactionTypeFilter.selectedItem
            // the currency filter may be absent, so it is cast safely
            return selectedDate != null || amountStart != null || amountEnd != null || currency != null || transactionType != null
        }
        return false
    }
}
