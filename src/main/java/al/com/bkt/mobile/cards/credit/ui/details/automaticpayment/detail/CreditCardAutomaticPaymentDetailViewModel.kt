/*
 * Loads data for the automatic payment detail screen through two independent coroutine calls on
 * the limit repository: one reads the card's current automatic payment ratio and the other reads
 * the selectable limit options. Both set the inherited progress flag around the call and route
 * errors the same way. HTTP 401 or 412 goes to the base class error stream, and other HTTP errors
 * with a parseable body may be diverted to confirmation handling. Everything else lands on that
 * call's own error LiveData. A successful call posts an empty ErrorViewState to clear any earlier
 * error.
 */
package al.com.bkt.mobile.cards.credit.ui.details.automaticpayment.detail

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.cards.credit.data.model.limit.LimitOption
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardLimitRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class CreditCardAutomaticPaymentDetailViewModel(
  private val creditCardLimitRepository: CreditCardLimitRepository,
  private val stringProvider: StringProvider,
  private val analyticsManager: AnalyticsManager
) :
    BaseViewModel() {

    /**
     * The mutable holders are internal so code in this module can write them, while the getters
     * below give observers read-only LiveData.
     */
    internal val limitOptions = MutableLiveData<List<LimitOption>>()
    internal val actualLimit = MutableLiveData<Int>()

    private val errorLimitOptions = MutableLiveData<ErrorViewState>()
    internal val errorActualLimit = MutableLiveData<ErrorViewState>()

    /**
     * Holds the selected limit option. fetchLimitOptions seeds it with the first option returned,
     * or null when the list is empty, and callers may overwrite it.
     */
    var percentage: LimitOption? = null

    fun getLimitOptions(): LiveData<List<LimitOption>> = limitOptions

    fun getActualLimit(): LiveData<Int> = actualLimit

    //region Observing data

    fun getErrorLimitOptions(): LiveData<ErrorViewState> = errorLimitOptions

    fun getErrorActualLimit(): LiveData<ErrorViewState> = errorActualLimit

    //endregion

    fun sendAutomaticPaymentEvent(card: CreditCard) {
        // A single analytics event carries the card's limit, its currency and its available limit.
        analyticsManager.recordEvent(Event.CreditCardAutomaticPaymentEvent(card.limit, card.limitCurrency, card.availableLimit.orZero()))
    }

    fun getAutomaticCardPayment(creditCardNumber: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val res = creditCardLimitRepository.getAutomaticCardPayment(creditCardNumber)
                // A null response code makes the range check false, so it counts as a failure. For
                // example, a code of 200 or 399 succeeds, while 400 goes to the else branch.
                if (res.responseCode?.toInt() in 200..399) {
                    // If a successful response has no body, the !! throws, and the catch below
                    // reports it on errorActualLimit with the exception attached.
                    val limitRatioWithDescription = res.response!!
                    actualLimit.value = limitRatioWithDescription.limitRatio
                    // Posting an error state with neither a response nor a throwable tells
                    // observers that the previous error no longer applies.
                    errorActualLimit.value = ErrorViewState(null, null)
                } else {
                    errorActualLimit.value = ErrorViewState(res, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Unauthorized or session-related codes are reported to the shared error stream
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                    } else {
                        val baseResponse = throwable.toBaseResponse()
                        if (baseResponse != null) {
                            // The pair's first value decides whether the server's message is
                            // treated as a confirmation request. If it is, the second value is
                            // passed along with the message and no error state is posted.
                            val checkForConfirmation = checkForConfirmation(baseResponse)
                            if (checkForConfirmation.first)
                                handleConfirmation(baseResponse.responseMessage, checkForConfirmation.second)
                            else
                                errorActualLimit.value = ErrorViewState(baseResponse, throwable)
                        } else {
                            // There is no parseable body, so only the exception is carried.
                            errorActualLimit.value = ErrorViewState(null, throwable)
                        }
                    }
                } else {
                    errorActualLimit.value = ErrorViewState(null, throwable)
                }
            } finally {
                // This runs on the success, failure and confirmation paths alike, so the progress
                // flag is always reset when the call ends.
                progressLiveData.value = false
            }
        }
    }

    fun fetchLimitOptions() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val res = creditCardLimitRepository.getLimitOptions()
                if (res.responseCode?.toInt() in 200..399) {
                    val options = res.response!!
                    limitOptions.value = options
                    percentage = options.firstOrNull()
                    errorLimitOptions.value = ErrorViewState(null, null)
                } else {
                    errorLimitOptions.value = ErrorViewState(res, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Unauthorized or session-related codes are reported to the shared error stream
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                    } else {
                        val baseResponse = throwable.toBaseResponse()
                        if (baseResponse != null) {
                            val checkForConfirmation = checkForConfirmation(baseResponse)
                            if (checkForConfirmation.first)
                                handleConfirmation(baseResponse.responseMessage, checkForConfirmation.second)
                            else
                                errorLimitOptions.value = ErrorViewState(baseResponse, throwable)
                        } else {
                            errorLimitOptions.value = ErrorViewState(null, throwable)
                        }
                    }
                } else {
                    // Non-HTTP failures, including a missing body on a successful response, reach
                    // only observers of the options error.
                    errorLimitOptions.value = ErrorViewState(null, throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
