/*
 * Runs the confirmation step of a pay-TV top-up. setData stores the chosen institution, account
 * and product, and logs a confirmation analytics event. executeTvTopUp builds a request from that
 * same item and sends it through the repository in the base view model's coroutine scope. A
 * success response is published through topUpLiveData. Failures go to the inherited error or
 * confirmation handlers, or to errorLiveData, and a result event records the outcome. setData must
 * be called before executeTvTopUp, and progressLiveData stays true while the call runs.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.confirmation

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.analytics.extension.accountTypeForEvents
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.getTodayDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.paytv.ExecuteTvTopUpRequest
import al.com.bkt.mobile.data.model.paytv.ExecuteTvTopUpResponse
import al.com.bkt.mobile.data.repository.TvRechargeRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.LiveData
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TvRechargeConfirmationViewModel(
    private val repository: TvRechargeRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Set only by setData. If it is read before then, Kotlin throws
     * UninitializedPropertyAccessException; inside executeTvTopUp that happens within the try, so
     * it takes the generic Throwable branch.
     */
    private lateinit var confirmationItem: TvConfirmationItem
    /**
     * Kept private and mutable, while observers only get the read-only topUpLiveData view, so only
     * this class can post a top-up response.
     */
    private val topUpEvent = SingleLiveEvent<ExecuteTvTopUpResponse>()
    val topUpLiveData: LiveData<ExecuteTvTopUpResponse> = topUpEvent

    /**
     * Stores the item first, because both recordPayTvResult and executeTvTopUp read
     * confirmationItem later rather than taking it as a parameter.
     */
    fun setData(item: TvConfirmationItem) {
        confirmationItem = item
        recordPayTvConfirmation(item)
    }

    private fun recordPayTvConfirmation(item: TvConfirmationItem) {
        // Every nullable field falls back to an empty string or orZero, so a partly filled item
        // still produces an event instead of failing.
        val payTvConfirmationEvent = Event.PayTvConfirmationEvent(
            paymentProviderId = item.selectedInstitution?.institutionId ?: "",
            productName = item.productInformation?.offerName ?: "",
            accountType = item.selectedAccount?.type?.let { it.accountTypeForEvents }
                    ?: "",
            priceWithoutDiscount = item.productInformation?.amount.orZero(),
            currency = item.productInformation?.currency ?: "",
            date = getTodayDate(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME_STARTS_WITH_DAY),
            priceWithDiscount = item.productInformation?.amount.orZero()
        )
        analyticsManager.recordEvent(event = payTvConfirmationEvent)
    }

    /**
     * With no arguments both error fields stay null, which is how a successful result is logged;
     * error paths pass the code taken from ErrorViewState and a message.
     */
    private fun recordPayTvResult(
        errorCode: Int? = null,
        errorDescription: String? = null,
    ) {
        val payTvResultEvent = Event.PayTvResultEvent(
            paymentProviderId = confirmationItem.selectedInstitution?.institutionId ?: "",
            paymentProviderName = confirmationItem.selectedInstitution?.institutionName
                ?: "",
            accountNumber = confirmationItem.selectedAccount?.branch ?: "",
            amount = if (!confirmationItem.hasDiscount) {
                confirmationItem.productInformation?.amount.orZero()
            } else {
                confirmationItem.priceWithDiscount
            },
            currency = confirmationItem.productInformation?.currency ?: "",
            source = MOBILE_APP_NAME,
            authorizationAtTransaction = true,
            productOfferId = confirmationItem.productInformation?.code ?: "",
            errorCode = errorCode,
            errorDescription = errorDescription
        )
        analyticsManager.recordEvent(event = payTvResultEvent)
    }


    fun executeTvTopUp() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Copies the property into a local so every field below is read from one snapshot
                // of the item.
                val confirmationItem = confirmationItem
                val institution = confirmationItem.selectedInstitution
                val account = confirmationItem.selectedAccount
                val productInformation = confirmationItem.productInformation
                // The arguments are positional, so their order has to match the
                // ExecuteTvTopUpRequest constructor; institution and account values come in pairs,
                // and the amount follows the same discount rule as recordPayTvResult.
                val executeTvTopUpRequest = ExecuteTvTopUpRequest(
                    institution?.institutionId ?: "",
                    institution?.institutionName ?: "",
                    confirmationItem.mobileNumber,
                    account?.branch ?: "",
                    account?.number ?: "",
                    when {
                        !confirmationItem.hasDiscount -> productInformation?.amount.orZero()
                        else -> confirmationItem.priceWithDiscount
                    },
                    productInformation?.currency ?: "",
                    MOBILE_APP_NAME,
                    true,
                    productInformation?.code ?: "",
                    null,
                    confirmationItem.contractNumber ?: ""
                )
                val response = repository.executeTvPopUp(executeTvTopUpRequest)
                when {
                    // A null code gives null in range, which is false, so it falls to the else
                    // branch. For example, 204 counts as success and 400 goes to else. If the
                    // conversion throws, the catch handles it.
                    response.responseCode?.toInt() in 200 until 400 -> {
                        // If a success code arrives with no body, the !! throws a
                        // NullPointerException, which the generic Throwable branch then handles.
                        val responseObj = response.response!!
                        // Logs success before posting the response, so the event is recorded even
                        // if an observer reacts to the new value right away.
                        recordPayTvResult()
                        topUpEvent.value = responseObj
                        val errorViewState = ErrorViewState(response = null, throwable = null)
                        if (errorViewState.isError()) {
                            handleResponseErrorOrThrowable(baseResponse = null, throwable = null)
                            recordPayTvResult(
                                errorCode = errorViewState.errorCode,
                                errorDescription = "Unknown Error"
                            )
                        }
                    }

                    else -> {
                        // Any response outside 200 to 399 is wrapped for the inherited error
                        // handling, and a failure event is logged only when that wrapper reports
                        // an error.
                        val errorViewState = ErrorViewState(response = response)
                        if (errorViewState.isError()) {
                            handleResponseErrorOrThrowable(baseResponse = response, throwable = null)
                            recordPayTvResult(
                                errorCode = errorViewState.errorCode,
                                errorDescription = response.responseMessage ?: "Unknown Error"
                            )
                        }

                    }
                }
            } catch (exception: Throwable) {
                if (exception is HttpException) {
                    when (exception.code()) {
                        // 401 and 412 skip the inherited handlers and result analytics, and
                        // instead post a BaseError flagged as sensitive; return@launch leaves the
                        // coroutine, while finally still clears progress.
                        HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_PRECON_FAILED -> {
                            errorLiveData.value =
                                BaseError(
                                    message = exception.message(),
                                    code = exception.code(),
                                    sensitiveErrorMessage = true
                                )
                            return@launch
                        }
                    }
                    // Tries to read a structured body from the HTTP error; if none can be read,
                    // the run block below treats it like any other throwable.
                    val base = exception.toBaseResponse()
                    base?.let {
                        // The server can ask for a confirmation instead of reporting a plain
                        // failure; in that case handleConfirmation receives its message and type,
                        // and no result event is logged.
                        val (isConfirmationRequired, type) = checkForConfirmation(base)
                        when {
                            isConfirmationRequired -> {
                                handleConfirmation(
                                    message = base.responseMessage,
                                    type = type
                                )
                            }

                            else -> {
                                val errorViewState = ErrorViewState(base, exception)
                                if (errorViewState.isError()) {
                                    handleResponseErrorOrThrowable(base, exception)
                                    recordPayTvResult(
                                        errorCode = errorViewState.errorCode,
                                        errorDescription = base.responseMessage
                                            ?: exception.message ?: "Unknown Error"
                                    )
                                }
                            }
                        }

                    } ?: run {
                        val errorViewState = ErrorViewState(response = null, throwable = exception)
                        if (errorViewState.isError()) {
                            handleResponseErrorOrThrowable(baseResponse = null, throwable = exception)
                            recordPayTvResult(
                                errorCode = errorViewState.errorCode,
                                errorDescription = exception.message ?: "Unknown Error"
                            )
                        }
                    }
                } else {
                    // Covers non-HTTP throwables, including a failed conversion of responseCode
                    // and a missing body after a success code.
                    val errorViewState = ErrorViewState(response = null, throwable = exception)
                    if (errorViewState.isError()) {
                        handleResponseErrorOrThrowable(baseResponse = null, throwable = exception)
                        recordPayTvResult(
                            errorCode = errorViewState.errorCode,
                            errorDescription = exception.message ?: "Unknown Error"
                        )
                    }
                }
            } finally {
                // Runs on every path, including the early return, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }


    companion object {
        /**
         * Sent as the source in both the top-up request and the result event.
         */
        const val MOBILE_APP_NAME = "MOBILE"
    }

}
