/*
 * Executes an education payment and reports the result: the review item in paymentData is mapped
 * to a request, sent through the repository, and the outcome goes to successEvent, the base class
 * error handling, or a confirmation prompt. Each success and each error that reaches the error
 * handling also records an analytics result event. HTTP 401/412 and confirmation prompts record
 * none. paymentData must be assigned before executePayment or sendConfirmationEvent is called.
 * progressLiveData is true while a call runs and is reset in finally on every path.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.confirmation

import al.com.bkt.mobile.analytics.extension.accountTypeForEvents
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.payment.education.ExecutePaymentRequest
import al.com.bkt.mobile.data.model.payment.education.ExecutePaymentResponse
import al.com.bkt.mobile.data.repository.EducationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.EducationPaymentReviewToRequestMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.EducationPaymentReviewItem
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class PaymentConfirmationViewModel(
    private val repository: EducationRepository,
    private val mapper: EducationPaymentReviewToRequestMapper,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Assigned inside executePayment before the network call, so it keeps the last mapped request
     * even when that call fails. Reading it before the first mapping throws
     * UninitializedPropertyAccessException.
     */
    lateinit var request: ExecutePaymentRequest
        private set
    /**
     * Only this class can post to it; observers get the read-only successEvent view.
     */
    private val successLiveEvent = SingleLiveEvent<ExecutePaymentResponse>()

    val successEvent: LiveData<ExecutePaymentResponse>
        get() = successLiveEvent

    /**
     * The caller sets this. Every analytics event and the request mapping read from it.
     */
    lateinit var paymentData: EducationPaymentReviewItem

    private fun recordPaymentResult(resultEvent: Event.EducationPaymentResultEvent) {
        analyticsManager.recordEvent(resultEvent)
    }

    /**
     * dateConfirmation is null unless the caller passes it, and is forwarded unchanged to the
     * repository.
     */
    fun executePayment(dateConfirmation: Boolean? = null) {
        coroutineScope.launch {
            // Set before any work so the UI shows progress. The finally block clears it even when
            // an exception escapes the catch.
            progressLiveData.value = true

            try {
                // Mapping happens inside try, so a mapper exception is handled by the generic
                // non-HTTP branch below.
                request = mapper.map(paymentData)
                val response =
                    repository.executePayment(request, dateConfirmation = dateConfirmation)

                val responseCode = response!!.responseCode
                // A null code, or one outside 200..399, goes to the error branch. For example, 204
                // and 302 count as success, while 400 and 150 do not.
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    val executePaymentResponse = response!!.response!!
                    // The success event carries no error code or message, unlike the failure
                    // events below.
                    recordPaymentResult(
                        Event.EducationPaymentResultEvent(
                            paymentData.university.universityName,
                            paymentData.faculty.facultyName,
                            paymentData.service.serviceDescription,
                            paymentData.overdraftUsed,
                            paymentData.amount.value,
                            paymentData.amount.currency,
                            paymentData.account.type.accountTypeForEvents
                        )
                    )
                    // Posted after the analytics event is recorded.
                    successLiveEvent.value = executePaymentResponse
                    // An error state built with no response and no throwable. The failure path and
                    // its "Unknown error" event run only if isError() reports an error for it.
                    val emptyErrorViewState = ErrorViewState(null, null)
                    if (emptyErrorViewState.isError()) {
                        handleResponseErrorOrThrowable(null, null)
                        recordPaymentResult(
                            Event.EducationPaymentResultEvent(
                                paymentData.university.universityName,
                                paymentData.faculty.facultyName,
                                paymentData.service.serviceDescription,
                                paymentData.overdraftUsed,
                                paymentData.amount.value,
                                paymentData.amount.currency,
                                paymentData.account.type.accountTypeForEvents,
                                emptyErrorViewState.errorCode,
                                "Unknown error"
                            )
                        )
                    }
                } else {
                    // The state is built from the response itself. The analytics message falls
                    // back to "Unknown error" when the server sends no responseMessage.
                    val responseErrorViewState = ErrorViewState(response, null)
                    if (responseErrorViewState.isError()) {
                        handleResponseErrorOrThrowable(response, null)
                        recordPaymentResult(
                            Event.EducationPaymentResultEvent(
                                paymentData.university.universityName,
                                paymentData.faculty.facultyName,
                                paymentData.service.serviceDescription,
                                paymentData.overdraftUsed,
                                paymentData.amount.value,
                                paymentData.amount.currency,
                                paymentData.account.type.accountTypeForEvents,
                                responseErrorViewState.errorCode,
                                response!!.responseMessage ?: "Unknown error"
                            )
                        )
                    }
                }
            } catch (throwable: Throwable) {
                // HTTP errors are parsed separately from other throwables, because their body may
                // hold a server response or a confirmation request.
                if (throwable is HttpException) {
                    // For 401 and 412 the body is not parsed. The error goes straight to
                    // errorLiveData with sensitiveErrorMessage set, and no analytics result is
                    // recorded.
                    if (throwable.code() == 401 || throwable.code() == 412)
                        errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                    else {
                        // If toBaseResponse yields null, for example when the body cannot be read,
                        // the run block below handles the throwable alone.
                        throwable.toBaseResponse()?.let { baseResponse ->
                            val (needsConfirmation, confirmationMessage) = baseResponse.checkForConfirmation()

                            // A confirmation request is not treated as a failure. It shows the
                            // server message plus the confirmation text, and records no result
                            // event.
                            if (needsConfirmation) {
                                handleConfirmation(baseResponse.responseMessage, confirmationMessage)
                            } else {
                                // Both the parsed body and the exception go to the error state and
                                // the handler.
                                val responseErrorViewState = ErrorViewState(baseResponse, throwable)
                                if (responseErrorViewState.isError()) {
                                    handleResponseErrorOrThrowable(baseResponse, throwable)
                                        recordPaymentResult(
                                            Event.EducationPaymentResultEvent(
                                                paymentData.university.universityName,
                                                paymentData.faculty.facultyName,
                                                paymentData.service.serviceDescription,
                                                paymentData.overdraftUsed,
                                                paymentData.amount.value,
                                                paymentData.amount.currency,
                                                paymentData.account.type.accountTypeForEvents,
                                                responseErrorViewState.errorCode,
                                                baseResponse.responseMessage ?: throwable.message ?: "Unknown error"
                                            )
                                        )
                                }
                            }
                        } ?: run {
                            // With no parsed body, only the throwable feeds the error state, and
                            // the exception message is used for analytics.
                            val responseErrorViewState = ErrorViewState(null, throwable)
                            if (responseErrorViewState.isError()) {
                                handleResponseErrorOrThrowable(null, throwable)

                                    recordPaymentResult(
                                        Event.EducationPaymentResultEvent(
                                            paymentData.university.universityName,
                                            paymentData.faculty.facultyName,
                                            paymentData.service.serviceDescription,
                                            paymentData.overdraftUsed,
                                            paymentData.amount.value,
                                            paymentData.amount.currency,
                                            paymentData.account.type.accountTypeForEvents,
                                            responseErrorViewState.errorCode,
                                            throwable.message ?: "Unknown error"
                                        )
                                    )
                            }
                        }
                    }

                } else {
                    // Any non-HTTP throwable ends up here, including failures from mapper.map.
                    val responseErrorViewState = ErrorViewState(null, throwable)
                    if (responseErrorViewState.isError()) {
                        handleResponseErrorOrThrowable(null, throwable)
                        recordPaymentResult(
                            Event.EducationPaymentResultEvent(
                                paymentData.university.universityName,
                                paymentData.faculty.facultyName,
                                paymentData.service.serviceDescription,
                                paymentData.overdraftUsed,
                                paymentData.amount.value,
                                paymentData.amount.currency,
                                paymentData.account.type.accountTypeForEvents,
                                responseErrorViewState.errorCode,
                                throwable.message ?: "Unknown error"
                            )
                        )
                    }
                }
            } finally {
                // This runs on every outcome, including confirmation prompts and the 401/412 path.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Records only the analytics event for the user confirming, from the current paymentData. It
     * makes no network call and has no effect on executePayment.
     */
    fun sendConfirmationEvent() {
        analyticsManager.recordEvent(
            Event.EducationPaymentConfirmationEvent(
                paymentData.university.universityName,
                paymentData.faculty.facultyName,
                paymentData.service.serviceDescription,
                paymentData.overdraftUsed,
                paymentData.amount.value,
                paymentData.amount.currency,
                paymentData.account.type.accountTypeForEvents
            )
        )
    }
}
