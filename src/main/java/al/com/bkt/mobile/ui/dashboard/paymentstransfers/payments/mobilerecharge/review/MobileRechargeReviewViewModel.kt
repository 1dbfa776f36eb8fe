/*
 * Submits a mobile top-up built from the institution, saved recharge, account and product chosen
 * earlier, then reports the result to the screen and to analytics. executeTopUp runs in
 * coroutineScope and turns progressLiveData on and off around the call. A 200–399 response goes to
 * topUpExecutedEvent. Other codes and thrown errors go to the base class error handling, and when
 * ErrorViewState reports an error, a result event is recorded with a code and message.
 * productInformation must be set before either public method runs, and executeTopUp also needs the
 * three nullable selections set.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.review

import al.com.bkt.mobile.analytics.extension.accountTypeForEvents
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.analytics.extension.NAIfNullOrEmpty
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge
import al.com.bkt.mobile.data.model.mobilerecharge.ExecuteTopUpRequest
import al.com.bkt.mobile.data.model.mobilerecharge.ExecuteTopUpResponse
import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model.ProductInformation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MobileRechargeReviewViewModel(val repository: MobileRechargeRepository, private val analyticsManager : AnalyticsManager) : BaseViewModel() {

    /**
     * Its id and name go into the request. Its name also tags every analytics event, with an empty
     * string used when it is null.
     */
    var selectedInstitution: MobileRechargeInstitution? = null
    /**
     * Only phone is read, and every "+" is removed from it, so "+123" is sent as "123".
     */
    var selectedRecharge: PreviouslyUsedRecharge? = null
    /**
     * branch and number are forced with !!, so a null in either throws inside the try and reaches
     * the catch as a generic, non-HTTP error.
     */
    var selectedAccount: Account? = null
    /**
     * If this is read before it is assigned, it throws UninitializedPropertyAccessException. In
     * sendConfirmationEvent that read is outside any try.
     */
    lateinit var productInformation: ProductInformation

    /**
     * Set only on the success branch, after the result event has been recorded.
     */
    val topUpExecutedEvent = SingleLiveEvent<ExecuteTopUpResponse>()

    /**
     * Every outcome event from executeTopUp is recorded through this one call.
     */
    private fun recordResultEvent(resultEvent: Event.MobileRechargeResultEvent) {
        analyticsManager.recordEvent(resultEvent)
    }

    fun executeTopUp() {
        // The outer try/finally turns progress off on every exit, including the early
        // return@launch for confirmations and exceptions thrown from the handlers.
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                try {
                    val response = repository.executeTopUp(
                        ExecuteTopUpRequest(
                            institutionId = selectedInstitution!!.institutionId,
                            institutionName = selectedInstitution!!.institutionName,
                            mobileNumber = selectedRecharge!!.phone.replace("+", ""),
                            accountBranch = selectedAccount!!.branch!!,
                            accountNumber = selectedAccount!!.number!!,
                            billAmount = productInformation.amount,
                            billAmountCurrency = productInformation.currency,
                            appName = "MOBILE",
                            channelCode = null,
                            offerActivation = productInformation.isOffer,
                            packageCode = productInformation.code
                        )
                    )
                    // A null responseCode gives null here, which is not in the range, so it falls
                    // to the else branch. For example, 204 counts as success and 404 counts as
                    // failure.
                    if (response.responseCode?.toInt() in 200..399) {
                        // A null body throws here, and the catch below handles it as a generic
                        // error.
                        val data = response.response!!
                        val event = Event.MobileRechargeResultEvent(
                            selectedInstitution?.institutionName ?: "",
                            selectedAccount?.type.accountTypeForEvents.NAIfNullOrEmpty,
                            productInformation.isOffer,
                            productInformation.amount,
                            productInformation.currency
                        )
                        recordResultEvent(event)
                        topUpExecutedEvent.value = data
                        val errorViewState = ErrorViewState(null, null)
                        if (errorViewState.isError()) {
                            handleResponseErrorOrThrowable(null, null)
                            val errorEvent = Event.MobileRechargeResultEvent(
                                selectedInstitution?.institutionName ?: "",
                                selectedAccount?.type.accountTypeForEvents.NAIfNullOrEmpty,
                                productInformation.isOffer,
                                productInformation.amount,
                                productInformation.currency,
                                errorViewState.errorCode,
                                "Unknown Error"
                            )
                            recordResultEvent(errorEvent)
                        }
                    } else {
                        // Error handling and the failure event run only when ErrorViewState judges
                        // the response an error. Otherwise nothing is shown and only the progress
                        // flag is cleared.
                        val errorViewState = ErrorViewState(response, null)
                        if (errorViewState.isError()) {
                            handleResponseErrorOrThrowable(response, null)
                            val event = Event.MobileRechargeResultEvent(
                                selectedInstitution?.institutionName ?: "",
                                selectedAccount?.type.accountTypeForEvents.NAIfNullOrEmpty,
                                productInformation.isOffer,
                                productInformation.amount,
                                productInformation.currency,
                                errorViewState.errorCode,
                                response.responseMessage ?: "Unknown Error"
                            )
                            recordResultEvent(event)
                        }
                    }
                } catch (throwable: Throwable) {
                    // A 401 or 412 skips the confirmation check and analytics, and is posted
                    // directly as a BaseError marked as sensitive.
                    if (throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412)) {
                        errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                    } else {
                        // Any throwable that is not an HttpException gives null here, so the
                        // confirmation check is skipped.
                        val errorResponseDto = (throwable as? HttpException)?.toBaseResponse()
                        errorResponseDto?.let {
                            // The pair is split into a required flag and a type. When a
                            // confirmation is required, it is handled and the coroutine returns
                            // early, so no error or event is produced, and finally still clears
                            // progress.
                            checkForConfirmation(errorResponseDto).also { (isAnyConfirmationRequired, confirmationType) ->
                                if (isAnyConfirmationRequired) {
                                    handleConfirmation(errorResponseDto.responseMessage, confirmationType)
                                    return@launch
                                }
                            }
                        }
                        val errorViewState = ErrorViewState(errorResponseDto, throwable)
                        if (errorViewState.isError()) {
                            handleResponseErrorOrThrowable(errorResponseDto, throwable)
                            // The message comes from the body message first, then the throwable
                            // message, and finally "Unknown Error".
                            val event = Event.MobileRechargeResultEvent(
                                selectedInstitution?.institutionName ?: "",
                                selectedAccount?.type.accountTypeForEvents.NAIfNullOrEmpty,
                                productInformation.isOffer,
                                productInformation.amount,
                                productInformation.currency,
                                errorViewState.errorCode,
                                errorResponseDto?.responseMessage ?: throwable.message
                                ?: "Unknown Error"
                            )
                            recordResultEvent(event)
                        }
                    }
                }
            } finally {
                // Runs on every exit path, so the progress indicator cannot stay on.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Only records an analytics event, with no network call. It uses the same institution, account
     * type and product fields as the result events.
     */
    fun sendConfirmationEvent() {
        val event = Event.MobileRechargeConfirmationEvent(
            selectedInstitution?.institutionName ?: "",
            selectedAccount?.type.accountTypeForEvents.NAIfNullOrEmpty,
            productInformation.isOffer,
            productInformation.amount,
            productInformation.currency
        )
        analyticsManager.recordEvent(event)
    }
}
