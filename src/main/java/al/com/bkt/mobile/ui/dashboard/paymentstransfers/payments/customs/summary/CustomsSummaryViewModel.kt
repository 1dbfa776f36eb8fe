/*
 * Submits a customs payment built from a prepared review item, then reports the outcome to the
 * screen and to analytics. The caller sets paymentReviewItem first. executeCustomsPayment builds
 * the request from it, calls the repository in a coroutine, and on a success code publishes the
 * reference number through executeSuccessEvent. Failures go through the base class error handling,
 * except 401 and 412, which go straight to errorLiveData, and confirmation responses, which go to
 * handleConfirmation. getInformationList and sendConfirmationEvent serve the same screen with
 * labelled details and a confirmation analytics event.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.summary

import al.com.bkt.mobile.analytics.extension.accountTypeForEvents
import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.model.payment.custom.ExecuteCustomsPaymentRequest
import al.com.bkt.mobile.data.model.payment.custom.ExecuteCustomsPaymentResponse
import al.com.bkt.mobile.data.repository.CustomsRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.model.CustomInfo
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.model.CustomPaymentReviewItem
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CustomsSummaryViewModel(
    private val customsRepository: CustomsRepository,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager,
): BaseViewModel() {

    /**
     * Fires once per successful execution, carrying the reference number from the response body.
     */
    val executeSuccessEvent: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Reassigned at the start of each executeCustomsPayment run, before the repository call.
     */
    lateinit var request: ExecuteCustomsPaymentRequest
    /**
     * Must be assigned before executeCustomsPayment or sendConfirmationEvent runs, because both
     * read it and an unset lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var paymentReviewItem: CustomPaymentReviewItem

    /**
     * dateConfirmation is passed to the repository unchanged and defaults to null. The progress
     * flag is raised at the start and cleared in finally, so every exit hides the spinner,
     * including the early returns below.
     */
    fun executeCustomsPayment(dateConfirmation: Boolean? = null) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                request = buildRequest()
                val response = customsRepository.executeCustomsPayment(request, dateConfirmation)
                val responseCode = response!!.responseCode
                // Codes 200 through 399 count as success. For example, 201 passes, while 400 or a
                // null code falls through to the error branch.
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    val responseData = response!!.response!!
                    // The success event carries the amount, the second amount element, overdraft
                    // usage and account type. The error events below add an error code and a
                    // message.
                    recordResultEvent(
                        Event.CustomsPaymentResultEvent(
                            paymentReviewItem.amount.first.toDouble(),
                            paymentReviewItem.amount.second,
                            paymentReviewItem.overdraftUsage,
                            paymentReviewItem.selectedAccount.type.accountTypeForEvents
                        )
                    )
                    executeSuccessEvent.value = responseData.referenceNumber
                    val errorState = ErrorViewState(null, null)
                    if (errorState.isError()) {
                        handleResponseErrorOrThrowable(null, null)
                        recordResultEvent(
                            Event.CustomsPaymentResultEvent(
                                paymentReviewItem.amount.first.toDouble(),
                                paymentReviewItem.amount.second,
                                paymentReviewItem.overdraftUsage,
                                paymentReviewItem.selectedAccount.type.accountTypeForEvents,
                                errorState.errorCode,
                                "Unknown Error"
                            )
                        )
                    }
                } else {
                    // The whole response is handed to ErrorViewState. A result event is recorded
                    // only when it reports an error, using the server message or "Unknown Error".
                    val errorState = ErrorViewState(response, null)
                    if (errorState.isError()) {
                        handleResponseErrorOrThrowable(response, null)
                        recordResultEvent(
                            Event.CustomsPaymentResultEvent(
                                paymentReviewItem.amount.first.toDouble(),
                                paymentReviewItem.amount.second,
                                paymentReviewItem.overdraftUsage,
                                paymentReviewItem.selectedAccount.type.accountTypeForEvents,
                                errorState.errorCode,
                                response!!.responseMessage ?: "Unknown Error"
                            )
                        )
                    }
                }
            } catch (e: Throwable) {
                // 401 and 412 are passed on to the shared error handling as they are
                if (e is HttpException && (e.code() == 401 || e.code() == 412)) {
                    // These errors are reported with sensitiveErrorMessage set and no result
                    // event. The return ends the coroutine, but finally still clears progress.
                    errorLiveData.value = BaseError(
                        message = e.message(),
                        code = e.code(),
                        sensitiveErrorMessage = true
                    )
                    return@launch
                } else {
                    // Only HTTP failures can carry a parsed body. Any other throwable goes to the
                    // last branch with no response.
                    val errorResponse = if (e is HttpException) e.toBaseResponse() else null
                    if (errorResponse != null) {
                        // When the body signals a confirmation, handleConfirmation receives its
                        // message and type. The run then stops without recording a result event,
                        // so the error path below is skipped.
                        val (isConfirmation, type) = checkForConfirmation(errorResponse)
                        if (isConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, type)
                            return@launch
                        }
                        val errorState = ErrorViewState(errorResponse, e)
                        if (errorState.isError()) {
                            handleResponseErrorOrThrowable(errorResponse, e)
                            // The message falls back from the body's responseMessage to the
                            // exception message, then to "Unknown Error".
                            recordResultEvent(
                                Event.CustomsPaymentResultEvent(
                                    paymentReviewItem.amount.first.toDouble(),
                                    paymentReviewItem.amount.second,
                                    paymentReviewItem.overdraftUsage,
                                    paymentReviewItem.selectedAccount.type.accountTypeForEvents,
                                    errorState.errorCode,
                                    errorResponse.responseMessage ?: e.message ?: "Unknown Error"
                                )
                            )
                        }
                    } else {
                        val errorState = ErrorViewState(null, e)
                        if (errorState.isError()) {
                            handleResponseErrorOrThrowable(null, e)
                            recordResultEvent(
                                Event.CustomsPaymentResultEvent(
                                    paymentReviewItem.amount.first.toDouble(),
                                    paymentReviewItem.amount.second,
                                    paymentReviewItem.overdraftUsage,
                                    paymentReviewItem.selectedAccount.type.accountTypeForEvents,
                                    errorState.errorCode,
                                    e.message ?: "Unknown Error"
                                )
                            )
                        }
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * A null account number or branch becomes an empty string. The amount's first element is
     * converted to Double, and the other fields are copied from paymentReviewItem as they are.
     */
    private fun buildRequest(): ExecuteCustomsPaymentRequest {
        return ExecuteCustomsPaymentRequest(
            paymentReviewItem.selectedAccount.number ?: "",
            paymentReviewItem.customInfo.idPersonalNo,
            paymentReviewItem.selectedAccount.branch ?: "",
            paymentReviewItem.amount.first.toDouble(),
            paymentReviewItem.amount.second,
            paymentReviewItem.overdraftUsage,
            paymentReviewItem.description
        )
    }

    private fun recordResultEvent(resultEvent: Event.CustomsPaymentResultEvent) {
        analyticsManager.recordEvent(resultEvent)
    }

    /**
     * Returns three label and value pairs in fixed order: id, name, balance. The labels switch to
     * company wording for business customers, and a null name shows as an empty string.
     */
    fun getInformationList(customInfo: CustomInfo): List<Pair<String, String>> {
        val infoList = arrayListOf<Pair<String, String>>()

        val idText = if (CustomerInfoProviderFactory.isBusiness()) {
            stringProvider.getLocalizedTextById(R.string.company_id)
        } else {
            stringProvider.getLocalizedTextById(R.string.personal_id)
        }
        val nameText = if (CustomerInfoProviderFactory.isBusiness()) {
            stringProvider.getLocalizedTextById(R.string.company_name)
        } else {
            stringProvider.getLocalizedTextById(R.string.name)
        }
        infoList.add(Pair(idText, customInfo.idPersonalNo))
        infoList.add(Pair(nameText, customInfo.name ?: ""))
        infoList.add(Pair(stringProvider.getLocalizedTextById(R.string.balance), customInfo.balance))
        return infoList
    }

    /**
     * Records the confirmation analytics event from paymentReviewItem, with the same four fields
     * as a successful result event.
     */
    fun sendConfirmationEvent() {
        analyticsManager.recordEvent(
            Event.CustomsPaymentConfirmationEvent(
                paymentReviewItem.amount.first.toDouble(),
                paymentReviewItem.amount.second,
                paymentReviewItem.overdraftUsage,
                paymentReviewItem.selectedAccount.type.accountTypeForEvents,
            )
        )
    }
}
