/*
 * Builds a treasury payment request from a details item, records analytics for confirmation and
 * outcome, and runs the payment through the repository inside the view model's coroutine scope.
 * generateExecuteRequest must be called first, because sendConfirmationEvent and executePayment
 * both read the lateinit request. executePayment publishes reference numbers on success. Failures
 * go to the inherited error handling, and most failure paths also record a result event carrying
 * an error code and message. The inherited progress flag is raised before the network call and
 * lowered in a finally block.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.treasury.TreasuryExecuteRequest
import al.com.bkt.mobile.data.model.treasury.TreasuryExecuteResponse
import al.com.bkt.mobile.data.repository.TreasuryPaymentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.mapIntoExecuteRequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.net.HttpURLConnection

import kotlinx.coroutines.launch

import retrofit2.HttpException

class TreasuryPaymentSummaryViewModel(
    private val treasuryPaymentRepository: TreasuryPaymentRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {
    /**
     * Assigned only through generateExecuteRequest. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var request: TreasuryExecuteRequest
        private set

    /**
     * Holds the reference numbers from a successful execution, or an empty string when the
     * response omits them.
     */
    private val _referenceNumbers = MutableLiveData<String>()
    val referenceNumbers: LiveData<String> = _referenceNumbers

    /**
     * Each call replaces the previous request, so later confirmation events and executions use the
     * latest details item.
     */
    fun generateExecuteRequest(detailsItem: TreasuryPaymentDetailsItem) {
        request = detailsItem.mapIntoExecuteRequest()
    }

    private fun trackResultEvent(resultEvent: Event.TreasuryPaymentResultEvent) {
        analyticsManager.recordEvent(resultEvent)
    }

    /**
     * Amounts are joined with joinToString's default ", " separator, so two accounts give "first,
     * second" in a single event field.
     */
    fun sendConfirmationEvent() {
        analyticsManager.recordEvent(
            Event.TreasuryPaymentConfirmationEvent(
                request.institutionId,
                request.economicAccounts.joinToString { it.amount.toString() },
                request.treasuryCode
            )
        )
    }

    /**
     * Results are published through LiveData on the coroutine scope, so callers observe
     * referenceNumbers and the inherited progress and error LiveData rather than a return value.
     */
    fun executePayment() {
        coroutineScope.launch {
            try {
                // Set before the repository call so the UI shows progress for the whole request.
                // The finally block clears it on every path.
                progressLiveData.value = true
                val response = treasuryPaymentRepository.executeTreasury(request)

                val responseCode = response.responseCode
                // A present code converted with toInt counts as success from 200 through 399, so
                // 302 succeeds while 404 or a null code takes the else branch.
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    // The non-null assertion throws when a success code arrives without a body.
                    // That exception is not an HttpException, so it lands in the last catch
                    // branch.
                    val responseData = response.response!!
                    _referenceNumbers.value = responseData.referenceNumbers ?: ""
                    trackResultEvent(
                        Event.TreasuryPaymentResultEvent(
                            request.institutionId,
                            request.economicAccounts.joinToString { it.amount.toString() },
                            request.treasuryCode
                        )
                    )

                    // The shared handler and a second result event run here only if isError()
                    // reports an error for a state built with neither response nor throwable.
                    val errorViewState = ErrorViewState(null, null)
                    if (errorViewState.isError()) {
                        handleResponseErrorOrThrowable(null, null)

                        trackResultEvent(
                            Event.TreasuryPaymentResultEvent(
                                request.institutionId,
                                request.economicAccounts.joinToString { it.amount.toString() },
                                request.treasuryCode,
                                errorViewState.errorCode,
                                "Unknown Error"
                            )
                        )
                    }
                } else {
                    // The response is passed on so the error state and handler can read its code
                    // and message. The event message falls back to "Unknown Error" when the server
                    // sends none.
                    val errorViewState = ErrorViewState(response, null)
                    if (errorViewState.isError()) {
                        handleResponseErrorOrThrowable(response, null)

                        trackResultEvent(
                            Event.TreasuryPaymentResultEvent(
                                request.institutionId,
                                request.economicAccounts.joinToString { it.amount.toString() },
                                request.treasuryCode,
                                errorViewState.errorCode,
                                response.responseMessage ?: "Unknown Error"
                            )
                        )
                    }
                }
            } catch (throwable: Throwable) {

                // Retrofit raises HttpException for non-2xx HTTP replies. Any other throwable goes
                // to the final else branch.
                if (throwable is HttpException) {
                    // This branch only sets errorLiveData with the sensitive flag. It records no
                    // result event and does not call handleResponseErrorOrThrowable.
                    if (throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED || throwable.code() == 412) {
                        // Unauthorized or precondition failed: report the error with logout
                        errorLiveData.value =
                            BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                    } else {
                        // Converts the HTTP error body into a response object. A null result means
                        // it could not be read, and the raw throwable is handled instead.
                        val responseThrowable = throwable.toBaseResponse()
                        if (responseThrowable != null) {
                            // The pair's first value decides whether the user must confirm, and
                            // its second value is passed to handleConfirmation. No result event is
                            // tracked on the confirmation path.
                            val isConfirmationNeeded = checkForConfirmation(responseThrowable)
                            if (isConfirmationNeeded.first) {
                                handleConfirmation(
                                    responseThrowable.responseMessage,
                                    isConfirmationNeeded.second
                                )
                            } else {
                                // The message prefers the server's responseMessage, then the
                                // exception message, then "Unknown Error".
                                val errorViewState = ErrorViewState(responseThrowable, throwable)
                                if (errorViewState.isError()) {
                                    handleResponseErrorOrThrowable(responseThrowable, throwable)

                                    trackResultEvent(
                                        Event.TreasuryPaymentResultEvent(
                                            request.institutionId,
                                            request.economicAccounts.joinToString { it.amount.toString() },
                                            request.treasuryCode,
                                            errorViewState.errorCode,
                                            responseThrowable.responseMessage ?: throwable.message ?: "Unknown Error"
                                        )
                                    )
                                }
                            }
                        } else {
                            // Without a parsed body, only the HttpException itself feeds the error
                            // state and handler.
                            val errorViewState = ErrorViewState(null, throwable)
                            if (errorViewState.isError()) {
                                handleResponseErrorOrThrowable(null, throwable)

                                trackResultEvent(
                                    Event.TreasuryPaymentResultEvent(
                                        request.institutionId,
                                        request.economicAccounts.joinToString { it.amount.toString() },
                                        request.treasuryCode,
                                        errorViewState.errorCode,
                                        throwable.message ?: "Unknown Error"
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // Catches network or parsing failures and the assertion failure above,
                    // handling them with no response object.
                    val errorViewState = ErrorViewState(null, throwable)
                    if (errorViewState.isError()) {
                        handleResponseErrorOrThrowable(null, throwable)

                        trackResultEvent(
                            Event.TreasuryPaymentResultEvent(
                                request.institutionId,
                                request.economicAccounts.joinToString { it.amount.toString() },
                                request.treasuryCode,
                                errorViewState.errorCode,
                                throwable.message ?: "Unknown Error"
                            )
                        )
                    }
                }
            } finally {
                // Runs after success, every handled failure and coroutine cancellation, so the
                // progress indicator is always cleared.
                progressLiveData.value = false
            }
        }
    }
}
