/*
 * Keeps the full recharge list, the current filter and the search query, and publishes the subset
 * matching both through rechargeListLiveData. initRechargeList must run first, because filtering
 * reads the lateinit rechargeList and throws if it is unset. Filter changes, removals and searches
 * each update their own state and then rerun getFilteredTransactionList, which posts a fresh list.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.rechargelist

import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.RechargeDateItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class MobileRechargeListViewModel: BaseViewModel() {

    private val rechargeListLiveData = MutableLiveData<List<RechargeDateItem>>()
    private val filterLiveData = MutableLiveData<RechargeFilter>()

    private lateinit var rechargeList: List<RechargeDateItem>
    private var searchQuery: String = ""

    fun getRechargeListLiveData(): LiveData<List<RechargeDateItem>> {
        return rechargeListLiveData
    }

    fun getFilterLiveData(): LiveData<RechargeFilter> {
        return filterLiveData
    }

    fun filterChanged(filter: RechargeFilter) {
        filterLiveData.value = filter
        getFilteredTransactionList()
    }

    /**
     * Returns the stored filter instance itself rather than a copy, so edits made by the bottom
     * sheet also change the stored filter.
     */
    fun getFilterForBottomSheet(): RechargeFilter {
        return if (this.hasActiveFilter())
            filterLiveData.value ?: RechargeFilter()
        else
            RechargeFilter()
    }

    /**
     * Only the four bounds count, so a filter holding only dateSelectionIndex is treated as
     * inactive.
     */
    fun hasActiveFilter(): Boolean {
        return filterLiveData.value != null &&
                (filterLiveData.value?.startDate != null ||
                filterLiveData.value?.endDate != null ||
                filterLiveData.value?.minAmount != null ||
                filterLiveData.value?.maxAmount != null)
    }

    fun initRechargeList(list: List<RechargeDateItem>) {
        this.rechargeList = list
        // Reapplies any existing filter or search to the new list, so a refreshed list keeps the
        // current view.
        if (hasActiveFilter() || searchQuery.isNotEmpty())
            getFilteredTransactionList()
        else
            rechargeListLiveData.postValue(rechargeList)
    }

    fun removeFilter(item: FilterItem, lastItem: Boolean) {
        // Bounds are cleared in place on the stored filter. With no stored filter, or with another
        // FilterItem type, newFilter is null and nothing is posted.
        val newFilter = when (item) {
            is DateRangeItem -> {
                filterLiveData.value?.apply {
                    dateSelectionIndex = null
                    startDate = null
                    endDate = null
                }
            }
            is AmountRangeItem -> {
                filterLiveData.value?.apply {
                    minAmount = null
                    maxAmount = null
                }
            }
            else -> {
                null
            }
        }

        newFilter?.let {
            filterLiveData.value = it
            // When the removed chip was the last one, the whole list is posted without applying
            // the search query.
            if(lastItem)
                getTransactions()
            else
                getFilteredTransactionList()
        }
    }

    fun searchTransactions(query: String) {
        searchQuery = query
        getFilteredTransactionList()
    }

    private fun getFilteredTransactionList() {
        // Unset bounds widen to the full range, and the checks are inclusive. With minAmount 100.0
        // and maxAmount 500.0, both 100.0 and 500.0 are kept. With no minAmount, a negative amount
        // such as -5.0 is still dropped because the floor is 0.0.
        val minAmount = filterLiveData.value?.minAmount ?: 0.0
        val maxAmount = filterLiveData.value?.maxAmount ?: Double.MAX_VALUE

        val startDate = filterLiveData.value?.startDate ?: 0L
        val endDate = filterLiveData.value?.endDate ?: Long.MAX_VALUE

        val filteredTransactionList = mutableListOf<RechargeDateItem>()
        // Commas are removed from the amount before matching, so a query of 1500 finds an amount
        // shown as 1,500.
        rechargeList.forEach { recharge ->
            if(recharge.rechargeAmount.replace(",","").containsIgnoreCase(searchQuery)
                || recharge.rechargeDate.containsIgnoreCase(searchQuery)
                || recharge.rechargeType.containsIgnoreCase(searchQuery)) {
                if(recharge.rechargeAmountDouble in minAmount..maxAmount
                    && recharge.rechargeDateLong in startDate..endDate) {
                    filteredTransactionList.add(recharge)
                }
            }
        }
        rechargeListLiveData.postValue(filteredTransactionList)
    }

    private fun getTransactions() {
        rechargeListLiveData.postValue(rechargeList)
    }
}
