/*
 * Loads a deposit's details and its accounting movements by product code, and exposes them to the
 * screen as LiveData. Both loaders route responses the same way: a confirmation, then an approval,
 * then a success code in 200..399, else an error, and an HttpException's body goes through the
 * same checks. depositAccountings is the source list for both search and filtering. Each of those
 * writes a derived list to searchAccountings, so getDepositAccountings must have delivered data
 * first, or they do nothing. The filter LiveData holds a single mutable object that several
 * methods change in place.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.information

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.convertStringDateToLong
import al.com.bkt.mobile.data.model.deposit.DepositAccountHeader
import al.com.bkt.mobile.data.model.deposit.DepositAccounting
import al.com.bkt.mobile.data.model.deposit.DepositAccountingItem
import al.com.bkt.mobile.data.model.deposit.DepositAccountingsResponse
import al.com.bkt.mobile.data.model.deposit.DepositDetail
import al.com.bkt.mobile.data.repository.DepositRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortDirection
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortKind
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem
import al.com.bkt.mobile.ui.deposit.currentdeposits.information.filters.DepositTransactionFilter
import al.com.bkt.mobile.ui.deposit.model.DepositDetailItem
import al.com.bkt.mobile.ui.deposit.model.mapToDepositDetailItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Takes its repository and strings provider from the caller. Confirmation, approval, progress and
 * error reporting come from BaseViewModel.
 */
class DepositInformationViewModel(private val repository: DepositRepository, private val stringProvider: StringProvider) :
    BaseViewModel() {

    /**
     * Holds the mapped detail for the deposit. It is set only when getDepositInformation succeeds.
     */
    private val depositDetail = MutableLiveData<DepositDetailItem>()
    /**
     * Holds date headers mixed with accounting items, in server order. Search and filtering read
     * from it but never change it.
     */
    private val depositAccountings = MutableLiveData<List<DepositAccounting>>()
    /**
     * Holds the list to display after a search or filter. It has headers only when an empty query
     * restored the full list.
     */
    private val searchAccountings = MutableLiveData<List<DepositAccounting>>()
    /**
     * Stays empty until transactionFilterChanged sets it. While it is empty, changeSortType and
     * removeFilter change nothing.
     */
    private val transactionFilter = MutableLiveData<DepositTransactionFilter>()

    /**
     * Fires on every sort or filter change, before the list is recomputed.
     */
    val updateTransactions = SingleLiveEvent<Unit>()

    companion object {
        // Matched exactly against debitCreditFlag when filtering by type.
        const val CREDIT = "C"
        const val DEBIT = "D"
    }

    /**
     * Clears the first selected sort entry and selects the entry with the same kind and direction.
     * If none matches, nothing stays selected. The event fires even when no filter exists, but
     * searchAccountings is not recomputed here.
     */
    fun changeSortType(item: SortItem) {

        transactionFilter.value?.run {

            sortTypes
               .firstOrNull { sortItem -> sortItem.isSelected == true }
               ?.let { oldSortItem -> oldSortItem.isSelected = false }

            sortTypes
               .firstOrNull { sortItem ->
                   sortItem.kind == item.kind && sortItem.direction == item.direction
               }
               ?.let { newSortItem -> newSortItem.isSelected = true }

            // Reassigns the same instance so observers see the in-place change.
            transactionFilter.value = this
        }

        updateTransactions.call()
    }

    /**
     * Unlike getDepositInformation, this loader does not toggle progressLiveData.
     */
    fun getDepositAccountings(productCode: String) {
        coroutineScope.launch {
            try {
                // A null response throws here, and the catch block passes it to handleError.
                val response = repository.getDepositAccountings(productCode)!!
                val (isConfirmation, urlMessageContainer) = checkForConfirmation(response)
                when {
                    isConfirmation -> {
                        handleConfirmation(response.responseMessage, urlMessageContainer)
                    }
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    // A null responseCode gives null, which is not in the range, so it falls to
                    // the error branch. A non-numeric code throws and is caught.
                    response.responseCode?.toInt() in 200..399 -> {
                        val responseAccountings = response.response as DepositAccountingsResponse
                        val accountings: MutableList<DepositAccounting> = mutableListOf()
                        val accountingsOnly: MutableList<DepositAccountingItem> = mutableListOf()

                        // A header is inserted before each new date
                        var date: String? = null
                        // For dates A, A, B the result is header A, item, item, header B, item. An
                        // item with an empty date gets no header and does not reset the current
                        // date.
                        responseAccountings.accountings.forEach {
                            if (it.date != date && it.date.isNotEmpty()) {
                                date = it.date
                                date?.let { accountingDate -> accountings.add(DepositAccountHeader(accountingDate)) }
                            }
                            accountingsOnly.add(it)
                            accountings.add(it)
                        }
                        depositAccountings.value = accountings
                    }
                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                // The error body is converted to a response when possible. If that gives null, the
                // raw exception is reported instead.
                if (throwable is HttpException) {
                    val response = throwable.toBaseResponse()
                    when {
                        response != null -> {
                            val (isConfirmation, urlMessageContainer) = checkForConfirmation(response)
                            when {
                                isConfirmation -> {
                                    handleConfirmation(response.responseMessage, urlMessageContainer)
                                }
                                checkForApproval(response) -> {
                                    approvalLiveData.value = response
                                }
                                else -> handleError(response)
                            }
                        }
                        else -> {
                            handleError(throwable)
                        }
                    }
                } else {
                    handleError(throwable)
                }
            }
        }
    }

    fun getDepositAccountingsLiveData(): LiveData<List<DepositAccounting>> = depositAccountings


    fun getDepositInformation(productCode: String) {
        coroutineScope.launch {
            try {
                // Reset in finally, so the indicator clears on success, on error and on an early
                // branch.
                progressLiveData.value = true

                val response = repository.getDepositDetails(productCode)!!
                val (isConfirmation, urlMessageContainer) = checkForConfirmation(response)
                when {
                    isConfirmation -> {
                        handleConfirmation(response.responseMessage, urlMessageContainer)
                    }
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    response.responseCode?.toInt() in 200..399 -> {
                        depositDetail.value = (response.response as DepositDetail).mapToDepositDetailItem(stringProvider)
                    }
                    else -> {
                        setErrorLiveData(response)
                    }
                }

            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val response = throwable.toBaseResponse()
                    when {
                        response != null -> {
                            val (isConfirmation, urlMessageContainer) = checkForConfirmation(response)
                            when {
                                isConfirmation -> {
                                    handleConfirmation(response.responseMessage, urlMessageContainer)
                                }
                                checkForApproval(response) -> {
                                    approvalLiveData.value = response
                                }
                                else -> handleError(response)
                            }
                        }
                        else -> {
                            handleError(throwable)
                        }
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun getDepositLiveData(): LiveData<DepositDetailItem> = depositDetail

    fun getSearchAccountingsLiveData(): LiveData<List<DepositAccounting>> = searchAccountings

    /**
     * Returns the live filter object, so the sheet's edits change it directly. If only a sort is
     * selected, no filter counts as active, so a fresh initial filter is returned and the sort
     * choice is not carried over.
     */
    fun getTransactionFilterForBottomSheet(): DepositTransactionFilter {
        return when {
            hasActiveFilter() -> transactionFilter.value!!
            else -> return DepositTransactionFilter.createInitialFilter(stringProvider)
        }
    }

    fun getTransactionFilterLiveData(): LiveData<DepositTransactionFilter> {
        return transactionFilter
    }

    /**
     * Counts as active only with a start date, an amount bound or a selected type. An end date
     * alone or a sort choice does not count.
     */
    fun hasActiveFilter(): Boolean = transactionFilter.value?.let { it.startDate != null || it.minAmount != null || it.maxAmount != null || it.types.any { type -> type.isSelected == true }
    } ?: false

    /**
     * Clears the matching part of the current filter in place, then reruns filtering. Other item
     * kinds rerun with the filter unchanged. With no filter set, nothing happens.
     */
    fun removeFilter(item: FilterItem) {
        val newFilter = when (item) {
            is DateRangeItem -> transactionFilter.value?.apply { dateSelectionIndex = null; startDate = null; endDate = null }
            is AmountRangeItem -> transactionFilter.value?.apply { minAmount = null; maxAmount = null }
            is TypeItem -> transactionFilter.value?.apply { types.firstOrNull { it.name == item.name }?.isSelected = false }
            else -> transactionFilter.value
        }

        newFilter?.let { filter -> transactionFilterChanged(filter) }
    }

    /**
     * Searches the full loaded list, not the filtered one, so an active filter is ignored. Headers
     * never match a non-empty query, because their description is treated as empty. An empty query
     * restores the full list, headers included.
     */
    fun searchDepositTransactions(query: String) {
        depositAccountings.value?.let { listAccountings ->
            if (query.isNotEmpty()) {
                var searchList: MutableList<DepositAccounting> = mutableListOf()
                searchList.addAll(
                   listAccountings.filter { item ->
                       val depositItem = item as? DepositAccountingItem
                       (depositItem?.description ?: "").contains(query, ignoreCase = true)
                   },
                )

                searchAccountings.value = searchList
            } else {
                searchAccountings.value = listAccountings
            }
        }
    }

    /**
     * Missing bounds become open ranges, so a filter with no dates or amounts keeps every item
     * that has a parseable date and an amount.
     */
    fun transactionFilterChanged(filter: DepositTransactionFilter) {
        transactionFilter.value = filter
        updateTransactions.call()

        val startDate = (filter.startDate ?: Long.MIN_VALUE)
        val endDate = (filter.endDate ?: Long.MAX_VALUE)
        val minAmount = (filter.minAmount ?: -Double.MAX_VALUE)
        val maxAmount = (filter.maxAmount ?: Double.MAX_VALUE)

        val sortItem = filter.sortTypes.firstOrNull { item -> item.isSelected == true }
        var searchList: MutableList<DepositAccounting> = mutableListOf()
        depositAccountings.value?.let { listAccountings ->

            var filteredList = listAccountings.map { it as? DepositAccountingItem }

            // types[0] selects credits, types[1] selects debits
            if (filter.types[0].isSelected || filter.types[1].isSelected) {
                // An item flagged "D" is kept only when types[1] is selected. Any other flag is
                // dropped whenever type filtering applies.
                filteredList = filteredList.filter { accountingItem ->
                    (accountingItem?.debitCreditFlag ?: "") == DEBIT && filter.types[1].isSelected || (accountingItem?.debitCreditFlag ?: "") == CREDIT && filter.types[0].isSelected
                }
            }

            // Drops every item whose date is missing or fails to convert, even when no date range
            // is set.
            filteredList = filteredList.filter { accountingItem ->
                val accountingDate = accountingItem?.date?.convertStringDateToLong()
                accountingDate != null && accountingDate in startDate..endDate
            }

            // For example, with min 100 and no max, amounts 50 and null are dropped and 150 is
            // kept.
            filteredList = filteredList.filter { accountingItem ->
                (accountingItem?.amount ?: return@filter false) >= minAmount && (accountingItem.amount) <= maxAmount
            }

            // Sorting is ascending, then reversed when the selected SortItem is descending.
            // compareValues places null keys first, so they end up last in a descending list.
            if (sortItem != null) {
                // Only NAME, AMOUNT and DATE are handled. Any other kind keeps filter order,
                // though the descending reversal below still applies.
                if (SortKind.NAME == sortItem.kind) {
                    filteredList =
                       filteredList.sortedWith(Comparator<DepositAccountingItem?> { a, b -> compareValues(a?.description, b?.description) })
                } else if (SortKind.AMOUNT == sortItem.kind) {
                    filteredList =
                       filteredList.sortedWith(Comparator<DepositAccountingItem?> { a, b -> compareValues(a?.amount, b?.amount) })
                } else if (SortKind.DATE == sortItem.kind) {
                    // Dates are compared as raw strings, not through convertStringDateToLong, so
                    // the order follows the string format.
                    filteredList =
                       filteredList.sortedWith(Comparator<DepositAccountingItem?> { a, b -> compareValues(a?.date, b?.date) })
                }
                // Reversing after the ascending sort moves null keys to the end.
                if (SortDirection.DESCENDING == sortItem.direction) {
                    filteredList = filteredList.reversed()
                }
            }

            // Copies only non-null entries, so the result holds accounting items without date
            // headers.
            filteredList.forEach {
                if (it != null) {
                    searchList.add(it)
                }
            }
            // Replaces any earlier search result, so a search entered before this change is not
            // reapplied.
            searchAccountings.value = searchList
        }
    }
}
