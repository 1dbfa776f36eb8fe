/*
 * Loads the cardless SMS withdrawal history from CardlessRepository and exposes display items,
 * error state and loading flags to the UI. Creating the view model starts a load with a default
 * filter. getHistory turns filter dates and amounts into strings, calls the repository, refills a
 * local cache of raw withdrawals, then either re-runs the active search or posts a list sorted by
 * date. searchHistory filters only that cache, so it sees whatever the latest successful load
 * stored. setFilters only records and publishes a filter; a new load needs a separate getHistory
 * call.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms.history

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertStringDateToDate
import al.com.bkt.mobile.bktutil.extensions.convertTimestampToDate
import al.com.bkt.mobile.data.model.cardless.SmsWithdrawal
import al.com.bkt.mobile.data.model.cardless.WithdrawalHistoryResponse
import al.com.bkt.mobile.data.repository.CardlessRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.cardless.filter.CardlessHistoryFilter
import al.com.bkt.mobile.ui.dashboard.cardless.sms.SmsWithdrawalItem
import al.com.bkt.mobile.ui.dashboard.cardless.sms.mapToWithdrawalItem

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class WithdrawalHistoryViewModel(private val repository: CardlessRepository) : BaseViewModel() {
    private val mutableHistory = MutableLiveData<List<SmsWithdrawalItem>>()
    val historyLiveData: LiveData<List<SmsWithdrawalItem>> = mutableHistory

    private val mutableErrorViewState = MutableLiveData<ErrorViewState>()
    val errorViewState: LiveData<ErrorViewState> = mutableErrorViewState

    private val mutableFilterLiveData = MutableLiveData<CardlessHistoryFilter>()
    val filterLiveData: LiveData<CardlessHistoryFilter> = mutableFilterLiveData

    val loadingState = ObservableBoolean(true)
    val emptyState = ObservableBoolean(false)

    /**
     * Starts as the default filter and changes only through setFilters; isFilterApplied reads it.
     */
    private var currentFilter: CardlessHistoryFilter = CardlessHistoryFilter()

    val filters: CardlessHistoryFilter
        get() = currentFilter

    /**
     * Raw records from the last successful response; searchHistory filters this list instead of
     * calling the repository again.
     */
    private val withdrawals = mutableListOf<SmsWithdrawal>()
    /**
     * Kept across loads so a reload re-applies the same search to the fresh data.
     */
    var searchQuery: String = ""
        private set

    init {
        // Runs at construction, before any setFilters call, so the first load always uses the
        // default filter.
        getHistory(currentFilter)
    }

    fun getHistory(filters: CardlessHistoryFilter) {
        coroutineScope.launch {
            try {
                loadingState.set(true)

                // Convert timestamps to dates to pass as parameters
                val startDate = filters.startDate?.let { it.convertTimestampToDate(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME) }
                val endDate = filters.endDate?.let { it.convertTimestampToDate(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME) }

                val minAmount = filters.minAmount?.toString()
                val maxAmount = filters.maxAmount?.toString()

                // The first three arguments are always null. A null repository result throws at
                // !!, and the catch block below reports it as a generic error.
                val response = repository.getWithdrawalHistory(
                    null,
                    null,
                    null,
                    startDate,
                    endDate,
                    minAmount,
                    maxAmount
                )!!

                // A null code gives null, which is outside the range, so the error branch runs.
                // For example, "204" counts as success and "404" as an error. A code that is not a
                // number throws, and the catch block handles it.
                if (response.responseCode?.toInt() in 200..399) {
                    val result = response.response!!

                    withdrawals.clear()
                    withdrawals.addAll(result.withdrawals)

                    loadingState.set(false)

                    // With a search active, the results come from searchHistory, which keeps
                    // response order without sorting. Only this other branch sorts by date.
                    if (searchQuery.isNotEmpty()) {
                        searchHistory(searchQuery)
                    } else {
                        // Newest first by parsed transactionDate; items whose date key is null
                        // sort last.
                        val sortedList = result.withdrawals.map {
                            it.mapToWithdrawalItem(false)
                        }.sortedByDescending { item ->
                            item.transactionDate?.let { it.convertStringDateToDate(DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT) }
                        }
                        mutableHistory.postValue(sortedList)
                    }
                    // A success clears any error that an earlier load posted.
                    mutableErrorViewState.value = ErrorViewState(null, null)
                } else {
                    mutableErrorViewState.value = ErrorViewState(response, null)
                    loadingState.set(false)
                    emptyState.set(false)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // These two codes go to the base class errorLiveData with the true flag, and
                    // the return skips the rest of this handler.
                    if(e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(
                            null,
                            e.message(),
                            e.code(),
                            true
                        )
                        return@launch
                    }
                    val baseResponse = e.toBaseResponse()

                    baseResponse?.let { response ->
                        val (showConfirmation, code) = checkForConfirmation(response)
                        if (showConfirmation) {
                            handleConfirmation(response.responseMessage, code)
                            return@launch
                        }
                    }

                    // Both branches keep the exception; when the error body could be parsed, the
                    // parsed response goes along with it.
                    if (baseResponse != null) {
                        mutableErrorViewState.value = ErrorViewState(baseResponse, e)
                        loadingState.set(false)
                    } else {
                        mutableErrorViewState.value = ErrorViewState(null, e)
                        loadingState.set(false)
                    }
                } else {
                    mutableErrorViewState.value = ErrorViewState(null, e)
                    loadingState.set(false)
                }
                emptyState.set(false)
            }
        }
    }

    /**
     * True as soon as any one of the five filter fields is set.
     */
    fun isFilterApplied(): Boolean {
        return currentFilter.dateSelectionIndex != null ||
                currentFilter.startDate != null ||
                currentFilter.endDate != null ||
                currentFilter.minAmount != null ||
                currentFilter.maxAmount != null
    }

    fun searchHistory(query: String) {
        searchQuery = query

        // Case-insensitive substring match on account number or ATM name; a null field is matched
        // as an empty string.
        val filteredHistory = withdrawals.filter {
            it.accountNumber.orEmpty().contains(searchQuery, true) || it.atmName.orEmpty().contains(searchQuery, true)
        }

        mutableHistory.postValue(filteredHistory.map { it.mapToWithdrawalItem(false) })
    }

    fun setFilters(filter: CardlessHistoryFilter) {
        // Stores and publishes the filter but does not reload; the caller must pass it to
        // getHistory.
        currentFilter = filter
        mutableFilterLiveData.postValue(filter)
    }
}
