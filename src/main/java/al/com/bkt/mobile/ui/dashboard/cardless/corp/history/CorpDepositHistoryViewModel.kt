/*
 * Keeps the full list of corporate deposits for the history screen and publishes a filtered or
 * searched view of it through LiveData, with observable flags for the loading and empty states.
 * setDepositList fills the backing list, and filterChanged and searchHistory derive their results
 * from it without changing it. filterChanged stores and publishes the new filter, reports whether
 * anything is filtered, and recomputes the visible deposits. The status options start with the
 * all-deposits choice selected, and that choice applies no status filter.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.corp.history

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.bktutil.extensions.convertStringDateToLong
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.model.CorpDepositItem
import al.com.bkt.mobile.ui.dashboard.cardless.enum_.TransactionStatus
import al.com.bkt.mobile.ui.dashboard.cardless.filter.CardlessHistoryFilter
import al.com.bkt.mobile.ui.dashboard.cardless.filter.CardlessStatusOption
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CorpDepositHistoryViewModel(
    private val stringProvider: StringProvider
) : BaseViewModel() {
    /**
     * Starts true, so the screen shows loading until setDepositList supplies data.
     */
    val loadingState = ObservableBoolean(true)
    val emptyState = ObservableBoolean(false)

    private val mutableFilterLiveData: MutableLiveData<CardlessHistoryFilter> = MutableLiveData()
    val filterLiveData: LiveData<CardlessHistoryFilter> = mutableFilterLiveData

    private val mutableDepositsLiveData: MutableLiveData<List<CorpDepositItem>> = MutableLiveData()
    val depositsLiveData: LiveData<List<CorpDepositItem>> = mutableDepositsLiveData

    private val mutableFilterApplied: MutableLiveData<Boolean> = MutableLiveData()
    val filterApplied: LiveData<Boolean> = mutableFilterApplied

    /**
     * Backing copy of the deposits; filtering and searching both start from it, so successive
     * criteria never compound.
     */
    private val deposits = mutableListOf<CorpDepositItem>()

    /**
     * Initialised from getOptionsList, so the all-deposits option starts selected; filterChanged
     * is the only place that replaces it.
     */
    var filters = CardlessHistoryFilter(statusOptionList = getOptionsList())
        private set

    private fun filterDeposits(filterCriteria: CardlessHistoryFilter) {
        loadingState.set(true)
        val minAmount = filterCriteria.minAmount.orZero()
        // A missing maxAmount leaves the upper side of the amount range open.
        val maxAmount = filterCriteria.maxAmount.orZero()
        // Null dates become the extreme Long values, so an unset bound accepts every parsed date;
        // with startDate set and endDate null, every deposit from startDate onward passes.
        val startDate = filterCriteria.startDate ?: Long.MIN_VALUE
        val endDate = filterCriteria.endDate ?: Long.MAX_VALUE
        // This is the code of the first selected option, or null when the list is missing or
        // nothing is selected; null skips the status check.
        val status = filterCriteria.statusOptionList?.firstOrNull { it.isSelected }?.option?.code

        // When no filter is applied, the backing list is shown unchanged, including deposits whose
        // amount is null.
        val list = if (isFilterApplied()) {
            // Example: with minAmount 100 and maxAmount 500, a deposit of 500 passes because the
            // range is inclusive, while 50 fails; with maxAmount unset, any amount of at least 100
            // passes.
            deposits.filter {
                // The string date is parsed with the corporate deposits output format so that it
                // can be compared with the inclusive start and end bounds.
                val transactionDate = it.transactionDate.convertStringDateToLong(
                    DateFormats.CORP_DEPOSITS_OUTPUT_FORMAT
                )!!

                // Deposits with a null amount are always dropped once any filter is applied. The
                // status must equal the selected option's code, unless "ALL_DEPOSITS" is chosen.
                it.depositAmount != null &&
                        (if (filterCriteria.maxAmount != null) it.depositAmount in minAmount..maxAmount
                        else it.depositAmount >= minAmount) &&
                        startDate <= transactionDate &&
                        transactionDate <= endDate &&
                        (status == null || status == ALL_DEPOSITS || it.transactionStatus == status)
            }
        } else {
            deposits
        }

        // Set with value rather than postValue, so observers get the list synchronously and this
        // call must run on the main thread.
        mutableDepositsLiveData.value = list

        emptyState.set(list.isEmpty())
        loadingState.set(false)
    }

    // Any status choice other than the first option (all deposits) counts as an applied filter.
    private fun isFilterApplied(): Boolean {
        // Any date selection, date bound or amount bound that is set counts as applied, even when
        // it would exclude nothing.
        if (filters.dateSelectionIndex != null ||
            filters.startDate != null ||
            filters.endDate != null ||
            filters.minAmount != null ||
            filters.maxAmount != null
        ) return true

        // Example: with the second option selected, indexOfFirst returns 1, so the filter counts
        // as applied; with none selected it returns -1, which also counts; a null list returns
        // false.
        return filters.statusOptionList != null &&
                filters.statusOptionList?.indexOfFirst { it.isSelected } != 0
    }

    fun filterChanged(filter: CardlessHistoryFilter) {
        filters = filter
        // postValue delivers the filter later, while filterApplied and the deposits are set
        // synchronously, so observers may see those first.
        mutableFilterLiveData.postValue(filters)
        mutableFilterApplied.value = isFilterApplied()
        filterDeposits(filter)
    }

    /**
     * Builds a fresh list on each call; the first entry uses the ALL_DEPOSITS code and is the only
     * one selected.
     */
    fun getOptionsList(): List<CardlessStatusOption> = listOf(
        CardlessStatusOption(Option(ALL_DEPOSITS, stringProvider.getLocalizedTextById(R.string.all_deposits_status)), true),
        CardlessStatusOption(Option("EXPIRED", stringProvider.getLocalizedText(TransactionStatus.EXPIRED.resKey)), false),
        CardlessStatusOption(Option("CANCELED", stringProvider.getLocalizedText(TransactionStatus.CANCELED.resKey)), false),
        CardlessStatusOption(Option("CONSUMED", stringProvider.getLocalizedText(TransactionStatus.CONSUMED.resKey)), false),
    )

    /**
     * Search ignores the current filters and matches the query against the account number or the
     * ATM name through containsIgnoreCase.
     */
    fun searchHistory(query: String) {
        loadingState.set(true)

        val filteredHistory = deposits.filter {
            it.accountNumber.containsIgnoreCase(query) || it.atmName.containsIgnoreCase(query)
        }

        emptyState.set(filteredHistory.isEmpty())
        mutableDepositsLiveData.postValue(filteredHistory)
        loadingState.set(false)
    }

    /**
     * Publishes the incoming list and then copies its items into the backing list; clearing first
     * means a repeated call replaces the items rather than appending.
     */
    fun setDepositList(list: MutableList<CorpDepositItem>) {
        mutableDepositsLiveData.value = list
        loadingState.set(false)
        emptyState.set(list.isEmpty())
        deposits.clear()
        deposits.addAll(list)
    }

    companion object {
        /**
         * Code of the first status option; filterDeposits treats it as matching every status.
         */
        const val ALL_DEPOSITS = "ALL_DEPOSITS"
    }
}
