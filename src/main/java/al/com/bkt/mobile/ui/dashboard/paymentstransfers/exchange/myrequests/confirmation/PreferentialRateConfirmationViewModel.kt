/*
 * Holds the state of the preferential-rate confirmation screen and submits the exchange.
 * setReviewItem must run before the other methods, because reviewItem and the currency pair are
 * lateinit and reading them earlier throws. executePreferentialExchange sends the review item's
 * rate id and amount through the repository. It records an analytics result event on success or
 * error, and on success it publishes the reference number through executeSuccessEvent.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.confirmation

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.preferentialexchangerate.ExecuteWithModificationRequest
import al.com.bkt.mobile.data.model.preferentialexchangerate.ExecuteWithModificationResponse
import al.com.bkt.mobile.data.repository.PreferentialExchangeRateRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.PreferentialRateReviewItem

class PreferentialRateConfirmationViewModel(
    private val preferentialExchangeRateRepository: PreferentialExchangeRateRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    val executeSuccessEvent = SingleLiveEvent<String>()
    private lateinit var reviewItem: PreferentialRateReviewItem
    private lateinit var firstCurrency: String
    private lateinit var secondCurrency: String
    /**
     * Stays empty until setPreferentialExchangeRate is called, and
     * sendPreferentialRateConfirmationEvent sends whatever value it holds at that moment.
     */
    var preferentialExchangeRate: String = ""
        private set

    fun executePreferentialExchange() {
        handleAsyncAndError<ExecuteWithModificationResponse>(
            execute = {
                val request = ExecuteWithModificationRequest(
                    reviewItem.rateId,
                    reviewItem.rateAmount
                )
                preferentialExchangeRateRepository.executeWithModification(request)
            },
            error = { response, throwable ->
                val errorViewState = ErrorViewState(response, throwable)
                if (errorViewState.isError()) {
                    // Only responses that ErrorViewState classifies as errors reach the shared
                    // error handling and the failure event, so other outcomes here are not logged.
                    // The message falls back from the response message to the throwable's message
                    // and then to "Unknown Error".
                    handleResponseErrorOrThrowable(response, throwable)
                    logExecuteResult(
                        Event.PreferentialRateExecuteResultEvent(
                            reviewItem.rateId,
                            reviewItem.rateAmount,
                            errorViewState.errorCode,
                            response?.responseMessage ?: throwable?.message ?: "Unknown Error"
                        )
                    )
                }
            },
            result = {
                with(it) {
                    logExecuteResult(
                        Event.PreferentialRateExecuteResultEvent(
                            reviewItem.rateId,
                            reviewItem.rateAmount
                        )
                    )
                    // referenceNumber is read from the response through with(it), and it is set
                    // only after the success event has been recorded.
                    executeSuccessEvent.value = referenceNumber
                }
            }
        )
    }

    private fun logExecuteResult(resultEvent: Event.PreferentialRateExecuteResultEvent) {
        analyticsManager.recordEvent(resultEvent)
    }

    fun sendPreferentialRateConfirmationEvent() {
        analyticsManager.recordEvent(
            Event.PreferentialRateConfirmationEvent(
                reviewItem.fromCurrency.code,
                reviewItem.toCurrency.code,
                reviewItem.amountToBuy.value,
                reviewItem.amountToBuy.currency,
                reviewItem.exchangeType.key,
                preferentialExchangeRate,
                reviewItem.amountToSell.value,
                reviewItem.amountToSell.currency
            )
        )
    }

    fun getReviewItem() = reviewItem

    fun getFirstCurrency() = firstCurrency

    fun getSecondCurrency() = secondCurrency

    fun setPreferentialExchangeRate(value: String) {
        preferentialExchangeRate = value
    }

    fun setReviewItem(item: PreferentialRateReviewItem) {
        reviewItem = item
        // Orders the pair so that "ALL" always comes second. Selling ALL to buy EUR gives EUR,
        // then ALL. Buying ALL with EUR also gives EUR, then ALL. Selling USD for EUR gives USD,
        // then EUR.
        firstCurrency = if (item.amountToSell.currency == "ALL") item.amountToBuy.currency else item.amountToSell.currency
        secondCurrency = if (item.amountToSell.currency == "ALL") item.amountToSell.currency else item.amountToBuy.currency
    }
}
