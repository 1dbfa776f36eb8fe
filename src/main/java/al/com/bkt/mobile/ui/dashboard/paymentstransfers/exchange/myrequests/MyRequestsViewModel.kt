/*
 * Loads the user's preferential exchange rate requests, turns them into a list of heading and item
 * rows, and keeps each item's remaining time current through the countdown in
 * RateCountDownViewModel. getRates fetches the rates and keeps only confirmed or pending ones,
 * falling back to the first three. It then maps and groups them, publishes the rows and starts the
 * countdown job on the same RateItem instances. The parent drives the countdown through
 * onRateExpired, updateRate, postUpdatedItems and getRatesList, which mutate rows in place and
 * republish them. Rejection has two calls: rejectionValidation emits the rate id on
 * rejectValidation when the server validates it, and reject sends the rejection, emits the outcome
 * on rejected and records analytics.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.data.model.exchange.PreferentialExchangeRate
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialRatesResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialRejectionValidationResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialUserRejectionResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.Rate
import al.com.bkt.mobile.data.model.preferentialexchangerate.mapToPreferentialExchangeRate
import al.com.bkt.mobile.data.repository.PreferentialExchangeRateRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.RateResponseToRateObjectMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.RateItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.RequestItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.RequestObject
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.RequestTitle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MyRequestsViewModel(
    private val repository: PreferentialExchangeRateRepository,
    private val rateObjectMapper: RateResponseToRateObjectMapper,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : RateCountDownViewModel() {

    /**
     * Holds the rows shown in the list, headings and items mixed. getRates sets it with value, and
     * the countdown callback sets it with postValue.
     */
    private val requestObjectsLiveData = MutableLiveData<List<RequestObject>>()
    val requestObjects: LiveData<List<RequestObject>> = requestObjectsLiveData

    private val errorRatesLiveData = MutableLiveData<ErrorViewState>()
    val errorRates: LiveData<ErrorViewState> = errorRatesLiveData
    /**
     * One-shot result of reject, set from the response's rejected flag through isTrue.
     */
    val rejected = SingleLiveEvent<Boolean>()
    /**
     * One-shot event carrying the id of a rate whose rejection the server validated.
     */
    val rejectValidation = SingleLiveEvent<String>()
    /**
     * Every rate from the last successful getRates response, mapped but not filtered. It is
     * cleared and refilled on each success, never appended across calls.
     */
    private var rates: MutableList<RateItem> = mutableListOf()

    /**
     * groupBy keeps keys in order of first appearance and items in their input order. For example,
     * types sell, buy, sell give [sell heading, sell 1, sell 2, buy heading, buy 1]. Any unknown
     * type falls back to the cross heading, so an unknown key and the cross key each produce their
     * own group under the same heading text.
     */
    private fun groupByTransactionType(rates: List<RateItem>): List<RequestObject> {
        val groupedByTransactionType = mutableListOf<RequestObject>()

        val groupedItems = rates.groupBy { it.transactionType }

        groupedItems.forEach { (transactionType, items) ->
            val titleResId = when (transactionType) {
                ExchangeType.BUY_FOREIGN_CURRENCY.key -> R.string.title_buy_foreign_currency
                ExchangeType.CROSS_FOREIGN_CURRENCY.key -> R.string.title_cross_foreign_currency
                ExchangeType.SELL_FOREIGN_CURRENCY.key -> R.string.title_sell_foreign_currency
                else -> R.string.title_cross_foreign_currency
            }
            groupedByTransactionType.add(RequestTitle(stringProvider.getLocalizedTextById(titleResId)))

            val requestItemObjects = items.map { rateItem -> RequestItem(rateItem) }
            groupedByTransactionType.addAll(requestItemObjects)
        }

        return groupedByTransactionType
    }

    private fun recordRejectResult(event: Event.PreferentialRateRejectResultEvent) {
        analyticsManager.recordEvent(event)
    }

    /**
     * Keeps rates whose status is CONFIRMED or SENT_TO_TREASURY_CONFIRMATION. Sorting descending
     * on a Boolean puts confirmed rates first, and because the sort is stable each half keeps its
     * input order. For example, [sent A, confirmed B, sent C] becomes [B, A, C]. An empty input
     * returns an empty list.
     */
    fun filteredList(list: List<Rate>):List<PreferentialExchangeRate>{
        val filterItems = list.filter {
            it.status == RateStatus.CONFIRMED.code || it.status == RateStatus.SENT_TO_TREASURY_CONFIRMATION.code
        }.map { it.mapToPreferentialExchangeRate() }.sortedByDescending { it.status == RateStatus.CONFIRMED.code }

        // With no confirmed or pending rates, fall back to the first three rates
        return filterItems.ifEmpty {
            list.map { it.mapToPreferentialExchangeRate() }.take(3)
        }
    }

    /**
     * Builds new row objects so the result shares no RequestItem or RequestTitle instance with the
     * input. This matters because onRateExpired and updateRate change RateItem fields in place.
     * The when has no else, so RequestItem and RequestTitle are the only RequestObject types it
     * must cover.
     */
    fun getListWithDifferentReference(requests: List<RequestObject>): List<RequestObject> {
        return requests.map { dataObject ->
            when (dataObject) {
                is RequestItem -> RequestItem(rateItem = dataObject.rateItem.copy())
                is RequestTitle -> dataObject.copy()
            }
        }
    }

    fun getRates() {
        coroutineScope.launch {
            try {
                val response = repository.getRates()
                // A null responseCode makes the left side null, which is never in the range, so
                // the response goes to the error branch.
                if (response.responseCode?.toInt() in 200..399) {
                    // Unchecked cast. If the body has another type, the ClassCastException is
                    // caught below and reported as ErrorViewState(null, error).
                    val data = response.response as PreferentialRatesResponse

                    // Only the filtered rates go through the mapper here, so the list shows at
                    // most the confirmed and pending ones, or three rates when there are none.
                    val mappedList = rateObjectMapper.listMap(filteredList(data.rates))

                    val groupedList = groupByTransactionType(mappedList)

                    requestObjectsLiveData.value = groupedList

                    // toMutableList copies the list but not its elements. The countdown therefore
                    // updates the same RateItem objects that were just published.
                    startCountDownJob(groupedList.toMutableList())

                    // The full unfiltered response is mapped again for rates, separately from the
                    // displayed subset.
                    val ratesList = rateObjectMapper.listMap(data.rates.map { it.mapToPreferentialExchangeRate() })

                    rates.clear()
                    rates.addAll(ratesList)
                    // An ErrorViewState with both values null replaces any error left from an
                    // earlier failed load.
                    errorRatesLiveData.value = ErrorViewState(null, null)
                } else {
                    errorRatesLiveData.value = ErrorViewState(response, null)
                }
            } catch (error: Throwable) {
                if (error is HttpException) {
                    // 401 and 412 go to the shared errorLiveData, flagged as a sensitive message,
                    // instead of to errorRates.
                    if (error.code() == 401 || error.code() == 412) {
                        errorLiveData.value = BaseError(message = error.message(), code = error.code(), sensitiveErrorMessage = true)
                    } else {
                        val baseResponse = error.toBaseResponse()
                        if (baseResponse != null) {
                            // The error body is checked for a confirmation code first. Only when
                            // there is none does it become a rates error.
                            val (isConfirmationCode, type) = checkForConfirmation(baseResponse)
                            if (isConfirmationCode) {
                                handleConfirmation(baseResponse.responseMessage, type)
                            } else {
                                errorRatesLiveData.value = ErrorViewState(baseResponse, error)
                            }
                        } else {
                            errorRatesLiveData.value = ErrorViewState(null, error)
                        }
                    }
                } else {
                    errorRatesLiveData.value = ErrorViewState(null, error)
                }
            }
        }
    }

    /**
     * Countdown hook from the parent, used to reload the rates.
     */
    override fun getRatesList() {
        getRates()
    }

    /**
     * Progress is shown before the request and hidden in finally, so it also clears when an
     * exception is thrown.
     */
    fun reject(id: String) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = repository.userRejection(id)
                if (response.responseCode?.toInt() in 200..399) {
                    val data = response.response as PreferentialUserRejectionResponse
                    // A success event carries only the rate id, with no fail code or reason.
                    recordRejectResult(Event.PreferentialRateRejectResultEvent(id))
                    rejected.value = data.rejected.isTrue()
                    val errorViewState = ErrorViewState(null, null)
                    if (errorViewState.isError()) {
                        handleResponseErrorOrThrowable(null, null)
                        recordRejectResult(
                            Event.PreferentialRateRejectResultEvent(
                                rateId = id,
                                failCode = errorViewState.errorCode,
                                failReason = "Unknown Error"
                            )
                        )
                    }
                } else {
                    // When the status is not in range, the user sees the error and the failure is
                    // recorded with the server message, or "Unknown Error" when there is none.
                    val errorViewState = ErrorViewState(response, null)
                    if (errorViewState.isError()) {
                        handleResponseErrorOrThrowable(response, null)
                        recordRejectResult(
                            Event.PreferentialRateRejectResultEvent(
                                rateId = id,
                                failCode = errorViewState.errorCode,
                                failReason = response.responseMessage ?: "Unknown Error"
                            )
                        )
                    }
                }
            } catch (error: Throwable) {
                if (error is HttpException) {
                    // As in getRates, 401 and 412 skip the rejection analytics event and go
                    // straight to errorLiveData.
                    if (error.code() == 401 || error.code() == 412) {
                        errorLiveData.value = BaseError(message = error.message(), code = error.code(), sensitiveErrorMessage = true)
                    } else {
                        val baseResponse = error.toBaseResponse()
                        if (baseResponse != null) {
                            val (isConfirmationCode, type) = checkForConfirmation(baseResponse)
                            if (isConfirmationCode) {
                                handleConfirmation(baseResponse.responseMessage, type)
                            } else {
                                // The fail reason prefers the server message, then the exception
                                // message, then "Unknown Error".
                                val errorViewState = ErrorViewState(baseResponse, error)
                                if (errorViewState.isError()) {
                                    handleResponseErrorOrThrowable(baseResponse, error)
                                    recordRejectResult(
                                        Event.PreferentialRateRejectResultEvent(
                                            rateId = id,
                                            failCode = errorViewState.errorCode,
                                            failReason = baseResponse.responseMessage ?: error.message ?: "Unknown Error"
                                        )
                                    )
                                }
                            }
                        } else {
                            val errorViewState = ErrorViewState(null, error)
                            if (errorViewState.isError()) {
                                handleResponseErrorOrThrowable(null, error)
                                recordRejectResult(
                                    Event.PreferentialRateRejectResultEvent(
                                        rateId = id,
                                        failCode = errorViewState.errorCode,
                                        failReason = error.message ?: "Unknown Error"
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // Exceptions that are not HTTP errors, including a failed cast of the body,
                    // are reported and recorded with the exception message.
                    val errorViewState = ErrorViewState(null, error)
                    if (errorViewState.isError()) {
                        handleResponseErrorOrThrowable(null, error)
                        recordRejectResult(
                            Event.PreferentialRateRejectResultEvent(
                                rateId = id,
                                failCode = errorViewState.errorCode,
                                failReason = error.message ?: "Unknown Error"
                            )
                        )
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun rejectionValidation(id: String) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = repository.rejectionValidation(id)
                // A confirmation code is checked before approval and before the status range. A
                // response that is a confirmation is therefore handled as one even when its code
                // is in 200..399.
                val (isConfirmationCode, type) = checkForConfirmation(response)
                when {
                    isConfirmationCode -> handleConfirmation(response.responseMessage, type)
                    // When approval is needed, the whole response is handed to approvalLiveData
                    // and no validation result is emitted.
                    checkForApproval(response) -> approvalLiveData.value = response
                    response.responseCode?.toInt() in 200..399 -> {
                        val data = response.response as PreferentialRejectionValidationResponse
                        // When the response is validated as false or missing, nothing is emitted
                        // and no error is shown.
                        if (data.validated.isTrue()) {
                            rejectValidation.value = id
                        }
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (error: Throwable) {
                // Unlike getRates and reject, this path does not single out 401 or 412. Every HTTP
                // error body goes through the confirmation and approval checks before handleError.
                if (error is HttpException) {
                    val baseResponse = error.toBaseResponse()
                    if (baseResponse != null) {
                        val (isConfirmationCode, type) = checkForConfirmation(baseResponse)
                        when {
                            isConfirmationCode -> handleConfirmation(baseResponse.responseMessage, type)
                            checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                            else -> handleError(baseResponse)
                        }
                    } else {
                        handleError(error)
                    }
                } else {
                    handleError(error)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Records that the my-requests menu was opened.
     */
    fun sendMyRequestMenuOpened() {
        analyticsManager.recordEvent(Event.MyRequestsMenuOpenedEvent)
    }

    override fun onCleared() {
        super.onCleared()

        // Cancels the countdown job so it stops updating rows and posting values after the view
        // model is cleared.
        job?.cancel()
    }

    /**
     * Marks an expired rate in place: zero duration and the localized expired label in place of
     * the time text.
     */
    override fun onRateExpired(rate: RateItem) {
        rate.apply {
            durationInMillis = 0
            remainingTimeString = stringProvider.getLocalizedTextById(R.string.preferential_exchange_rate_expired)
        }
    }

    override fun postUpdatedItems(updatedList: List<RequestObject>) {
        // postValue can be called off the main thread. When several posts arrive before the main
        // thread runs, only the latest list is delivered.
        requestObjectsLiveData.postValue(updatedList)
    }

    override fun updateRate(rate: RateItem, remainingTime: String, newRemainingSeconds: Long) {
        rate.apply {
            remainingTimeString = remainingTime
            // The remaining time arrives in seconds and is stored in milliseconds, so 90 seconds
            // becomes 90000.
            durationInMillis = newRemainingSeconds * 1000L
        }
    }
}
