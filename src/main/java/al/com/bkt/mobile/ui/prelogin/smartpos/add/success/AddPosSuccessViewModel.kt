/*
 * Polls the transfer-details endpoint for a given id and turns the outcome into one of two UI
 * events: a PaymentEvent saying whether the payment completed, or a bare payment-error signal.
 * Automatic checks wait a configured interval first and stay silent on errors, while manual checks
 * show progress and pass errors to the base error handling. Each failed or successful poll
 * decrements a shared retry budget down to zero. That budget is exposed through retryCount and
 * shouldRetryAgain.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.add.success

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.smartpay.TransferDetailResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.lifecycle.LiveData

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.HttpException

class AddPosSuccessViewModel(private val repository: SmartPayRepository, stringProvider: StringProvider) :
    BaseViewModel() {
    private val paymentEventSource = SingleLiveEvent<PaymentEvent>()
    val paymentEvent: LiveData<PaymentEvent> = paymentEventSource
    private val paymentErrorEventSource = SingleLiveEvent<Unit>()
    val paymentErrorEvent: LiveData<Unit> = paymentErrorEventSource
    /**
     * Read from localized config text: a value that isn't a number falls back to 3. Decrements in
     * this class happen only while it is positive, so they stop at zero.
     */
    var retryCount = stringProvider.getLocalizedTextById(R.string.config_smartpos_retry_count).toIntOrNull() ?: 3
    /**
     * Seconds between automatic checks, with a fallback of 5. A value of 5 gives a 5000 ms delay
     * before each automatic request.
     */
    private val retryInterval = stringProvider.getLocalizedTextById(R.string.config_smartpos_retry_interval).toIntOrNull() ?: 5

    companion object {
        /**
         * A response or HTTP error body carrying this code is reported as a not-completed
         * PaymentEvent instead of a generic payment error.
         */
        private const val PIN_RELATED_ERROR_CODE = 3143
    }

    /**
     * Get transfer details data.
     * @param isAutomaticCheck Flag for checking whether the request was called automatically or manually.
     */
    fun getTicketDetails(id: String, isAutomaticCheck: Boolean = true) {
        // Manual checks show progress and skip the delay. Automatic checks run without progress
        // and wait retryInterval first.
        val showProgressBar = !isAutomaticCheck
        // Constant true, so a 401 or 412 HTTP error always takes the unauthorized path below.
        val showUnauthorizedError = true
        coroutineScope.launch {
            try {
                if (showProgressBar) {
                    progressLiveData.value = true
                }
                if (isAutomaticCheck) {
                    delay(retryInterval * 1000L)
                }
                // Any exception thrown here or later in the try block, including from the `!!`
                // below, is handled by the catch block.
                val response: BaseResponse<TransferDetailResponse> = repository.getTransferDetails(id)

                // A null response code fails the range test and goes to the error branch. Codes
                // 200 through 399 count as success.
                if (response.responseCode?.toInt() in 200 until 400) {
                    val responseData = response.response!!
                    if (shouldRetryAgain()) {
                        --retryCount
                    }

                    // Payment counts as done only when a flex transaction id is present. Without
                    // one, the event carries an empty id.
                    paymentEventSource.value = PaymentEvent(
                        responseData.flexTransactionId != null,
                        responseData.flexTransactionId.orEmpty(),
                        isAutomaticCheck
                    )

                    if (ErrorViewState(null, null).isError()) {
                        if (shouldRetryAgain()) {
                            retryCount--
                        }
                    }
                } else {
                    if (ErrorViewState(response, null).isError()) {
                        if (shouldRetryAgain()) {
                            --retryCount
                        }

                        // The retry budget is consumed before the event is chosen, so the UI sees
                        // the already-reduced count.
                        when(response.responseCode?.toInt()) {
                            PIN_RELATED_ERROR_CODE -> {
                                paymentEventSource.value = PaymentEvent(
                                    isPaymentDone = false,
                                    transactionId = null,
                                    isAutomaticCheck = isAutomaticCheck
                                )
                            }
                            else -> {
                                // postValue delivers the signal asynchronously on the main thread,
                                // unlike the direct value assignments used for PaymentEvent.
                                paymentErrorEventSource.postValue(Unit)
                                if (!isAutomaticCheck) {
                                    handleError(response)
                                }
                            }
                        }
                    }
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // Authorization failures skip retry accounting and payment events
                        // entirely. They raise a sensitive BaseError and end the coroutine.
                        if ((throwable.code() == 401 ||
                                    throwable.code() == 412) &&
                            showUnauthorizedError
                        ) {
                            errorLiveData.value =
                                BaseError(
                                    message = throwable.message(),
                                    code = throwable.code(),
                                    sensitiveErrorMessage = true
                                )
                            // The finally block still runs after this early return, so a manual
                            // check's progress indicator is cleared.
                            return@launch
                        }

                        // Parses the error body into a BaseResponse. A null result falls through
                        // to the generic throwable handling further down.
                        val baseResponse = throwable.toBaseResponse()

                        if (baseResponse != null) {
                            // If the error body calls for a confirmation, control passes to
                            // handleConfirmation, and no retry decrement or payment event happens.
                            val (shouldPerform, type) = checkForConfirmation(baseResponse)
                            if (shouldPerform) {
                                handleConfirmation(baseResponse.responseMessage, type)
                                return@launch
                            }
                            if (ErrorViewState(baseResponse, throwable).isError()) {
                                if (shouldRetryAgain()) {
                                    --retryCount
                                }

                                when(baseResponse.responseCode?.toInt()) {
                                    PIN_RELATED_ERROR_CODE ->
                                        paymentEventSource.value = PaymentEvent(
                                            isPaymentDone = false,
                                            transactionId = null,
                                            isAutomaticCheck = isAutomaticCheck
                                        )

                                    else -> {
                                        paymentErrorEventSource.postValue(Unit)
                                        if (!isAutomaticCheck) {
                                            handleError(baseResponse)
                                        }
                                    }
                                }
                            }
                        } else {
                            // No parsable body: the throwable itself decides the error state, and
                            // a PIN-code check is impossible here.
                            if (ErrorViewState(null, throwable).isError()) {
                                if (shouldRetryAgain()) {
                                    --retryCount
                                }
                                paymentErrorEventSource.postValue(Unit)
                                if (!isAutomaticCheck) {
                                    handleError(throwable)
                                }
                            }
                        }
                    }
                    else -> {
                        // Errors other than HTTP ones, such as network failures or a null response
                        // body, are handled like an HTTP error without a body.
                        if (ErrorViewState(null, throwable).isError()) {
                            if (shouldRetryAgain()) {
                                --retryCount
                            }
                            paymentErrorEventSource.postValue(Unit)
                            if (!isAutomaticCheck) {
                                handleError(throwable)
                            }
                        }
                    }
                }
            } finally {
                // Progress is reset only for manual checks, matching the condition under which it
                // was turned on.
                if (showProgressBar) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Check whether there should retry another api call as proof of payment.
     */
    fun shouldRetryAgain() = retryCount > 0
}
