/*
 * Loads the user's preferential exchange-rate requests, groups them under localized
 * transaction-type headings and exposes them as LiveData for a filterable list with per-request
 * countdowns. getRates fetches the requests, puts confirmed ones first, maps them to RateItem,
 * publishes the grouped list, hands it to the inherited countdown job and caches the flat rates.
 * getOptionList builds filter options from that cache and resets the selection to "all".
 * setSelectedRequestType and the countdown callback postUpdatedItems both apply the selection.
 * Rejection runs in two steps, validation and then the actual rejection, and the outcome arrives
 * through a one-shot event.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.ratelist.history

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialRatesResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialRejectionValidationResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialUserRejectionResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.mapToPreferentialExchangeRate
import al.com.bkt.mobile.data.repository.PreferentialExchangeRateRepository
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.RateResponseToRateObjectMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.RateCountDownViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.RateStatus
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.RateItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.RequestItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.RequestObject
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.RequestTitle
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class RequestsHistoryViewModel(
        private val stringProvider: StringProvider,
        private val preferentialExchangeRateRepository: PreferentialExchangeRateRepository,
        private val rateObjectMapper: RateResponseToRateObjectMapper) : RateCountDownViewModel() {

    /**
     * Set only by getOptionList or setSelectedRequestType. filterRatesByType reads it without an
     * initialization check, so one of those two must run first; postUpdatedItems does check.
     */
    private lateinit var selectedRequest: Option
    private val requestsData = MutableLiveData<List<RequestObject>>()
    val requestsList: LiveData<List<RequestObject>>
        get() = requestsData

    private val rejectValidatedEvent = SingleLiveEvent<Boolean>()
    val rejectValidated: SingleLiveEvent<Boolean>
        get() = rejectValidatedEvent


    private val errorRatesData = MutableLiveData<ErrorViewState>()
    val errorRates: LiveData<ErrorViewState>
        get() = errorRatesData

    private val setFilterEvent = SingleLiveEvent<Unit>()
    val setFilter: SingleLiveEvent<Unit>
        get() = setFilterEvent

    /**
     * Flat list of the last fetched and mapped rates; every filter starts from here rather than
     * from the grouped list.
     */
    private val rates = mutableListOf<RateItem>()

    /**
     * Starts true and changes only through setProgress.
     */
    private val progressLoadingState = ObservableBoolean(true)
    val progressLoading: ObservableBoolean
        get() = progressLoadingState

    private fun filterRatesByType() {
        // "-1" is the code of the "all requests" option
        val filteredRates = if (selectedRequest.code == "-1") {
            rates
        } else {
            // Matches because getOptionList builds each code from the same statusType.toString(),
            // e.g. statusType 2 gives code "2".
            rates.filter { it.statusType.toString() == selectedRequest.code }
        }
        // Regrouping the filtered subset means headings appear only for transaction types that
        // still have matching rates.
        requestsData.value = groupRatesByTransactionType(filteredRates)
    }

    fun getOptionList(): List<Option> {
        val optionsList = mutableListOf<Option>()
        optionsList.add(Option("-1", stringProvider.getLocalizedTextById(R.string.all_requests)))
        // Adds one option per distinct statusType, in order of first appearance in the cache. The
        // label comes from the RateStatus lookup, which can return null, and then a null key is
        // passed on.
        optionsList.addAll(rates.distinctBy { rateItem ->
            rateItem.statusType
        }.map { rateItem ->
            Option(rateItem.statusType.toString(), stringProvider.getLocalizedText(RateStatus.getRateStatusByValue(rateItem.statusType)?.resKey))
        })
        // Rebuilding the options always resets the selection to "all".
        selectedRequest = optionsList.first()
        return optionsList
    }

    /**
     * Copies every title and wraps a copied RateItem in a new RequestItem, so the result holds no
     * element by the same reference as the input.
     */
    fun getListWithDifferentReference(requests: List<RequestObject>): List<RequestObject> {
        val newList = mutableListOf<RequestObject>()
        requests.forEach { requestObject ->
            when (requestObject) {
                is RequestTitle -> {
                    newList.add(requestObject.copy())
                }
                is RequestItem -> {
                    newList.add(RequestItem(requestObject.rateItem.copy()))
                }
            }
        }
        return newList
    }

    fun getRates() {
        // No progress indicator here; failures go to errorRates.
        handleAsyncAndError(showProgress = false, execute = {
            preferentialExchangeRateRepository.getRates()
        }, error = { response, throwable ->
            errorRatesData.value = ErrorViewState(response, throwable)
        }, result = { ratesResponse: PreferentialRatesResponse ->
            // confirmed requests are listed first
            val rates = ratesResponse.rates.map {
                // Sorting descending on a Boolean puts true first. The sort is stable, so
                // confirmed requests lead and the rest keep their response order.
                it.mapToPreferentialExchangeRate()
            }.sortedByDescending { exchangeRate ->
                exchangeRate.status == RateStatus.CONFIRMED.code
            }
            val mappedRates = rateObjectMapper.listMap(rates)
            val requestObjectList = groupRatesByTransactionType(mappedRates)
            requestsData.value = requestObjectList
            startCountDownJob(requestObjectList.toMutableList())
            this.rates.clear()
            this.rates.addAll(mappedRates)
            if (rates.isNotEmpty()) {
                // Fires only when the response held at least one rate.
                setFilter.call()
            }
            errorRatesData.value = ErrorViewState(null, null)
        })
    }

    private fun groupRatesByTransactionType(rates: List<RateItem>): List<RequestObject> {
        val requestObjectList = mutableListOf<RequestObject>()
        // groupBy keeps keys in first-appearance order, so the confirmed-first sort decides the
        // group order. Example: [cross confirmed, buy, cross] becomes Cross heading, cross, cross,
        // Buy heading, buy.
        val groupedRates = rates.groupBy { it.transactionType }
        groupedRates.forEach { (key, value) ->
            val titleResourceId = when (key) {
                // Keys other than these three also get the cross heading, so two groups can share
                // a title.
                ExchangeType.BUY_FOREIGN_CURRENCY.key -> R.string.title_buy_foreign_currency
                ExchangeType.CROSS_FOREIGN_CURRENCY.key -> R.string.title_cross_foreign_currency
                ExchangeType.SELL_FOREIGN_CURRENCY.key -> R.string.title_sell_foreign_currency
                else -> R.string.title_cross_foreign_currency
            }
            requestObjectList.add(RequestTitle(stringProvider.getLocalizedTextById(titleResourceId)))
            requestObjectList.addAll(value.map { RequestItem(it) })
        }
        return requestObjectList
    }

    override fun updateRate(rate: RateItem, remainingTime: String, newRemainingSeconds: Long) {
        rate.remainingTimeString = remainingTime
        // Converts seconds to milliseconds, e.g. 90 becomes 90000.
        rate.durationInMillis = newRemainingSeconds * 1000L
    }

    override fun postUpdatedItems(updatedList: List<RequestObject>) {
        // With no selection yet, or with "all", the countdown's list passes through unchanged.
        // Otherwise it keeps the RequestItems whose status matches and regroups them. postValue
        // allows this to be called from a background thread.
        val filteredList = if (!::selectedRequest.isInitialized || selectedRequest.code == "-1") {
            updatedList
        } else {
            groupRatesByTransactionType(updatedList.filterIsInstance<RequestItem>().map { it.rateItem }
                    .filter { it.statusType.toString() == selectedRequest.code })
        }
        requestsData.postValue(filteredList)
    }

    override fun onRateExpired(rate: RateItem) {
        // An expired rate has zero duration and shows the localized expired text instead of a
        // time.
        rate.durationInMillis = 0
        rate.remainingTimeString = stringProvider.getLocalizedTextById(R.string.preferential_exchange_rate_expired)
    }


    fun rejectionValidation(id: String) {
        // Rejection goes ahead only when validated is true; otherwise nothing is emitted.
        handleAsync(showProgress = true, execute = {
            preferentialExchangeRateRepository.rejectionValidation(id)
        }, result = { rejectionValidationResponse: PreferentialRejectionValidationResponse ->
            if (rejectionValidationResponse.validated.isTrue()) {
                reject(id)
            }
        })
    }


    /**
     * Emits true only when the response's rejected flag is true, and false otherwise.
     */
    fun reject(id: String) {
        handleAsync(showProgress = true, execute = {
            preferentialExchangeRateRepository.userRejection(id)
        }, result = { rejectionResponse: PreferentialUserRejectionResponse ->
            rejectValidatedEvent.value = rejectionResponse.rejected.isTrue()
        })
    }


    fun setSelectedRequestType(option: Option) {
        selectedRequest = option
        filterRatesByType()
    }

    override fun getRatesList() {
        getRates()
    }

    fun setProgress(value: Boolean) {
        progressLoadingState.set(value)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the inherited countdown job, if one exists, before the ViewModel is discarded.
        job?.cancel()
    }

    companion object

}
