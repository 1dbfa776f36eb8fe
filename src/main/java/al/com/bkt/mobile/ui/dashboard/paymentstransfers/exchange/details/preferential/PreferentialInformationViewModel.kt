/*
 * Loads the preferential exchange rate terms document and hands it to the screen as a one-shot
 * viewer event, and submits the prepared preferential rate request for approval, recording
 * analytics on success and on failure. setData must run before either call or getReviewItem,
 * because it fills the three lateinit fields that both paths read. Each network call sets
 * progressLiveData to true first and back to false in a finally block, so it is cleared on every
 * exit, including early returns. Confirmation, approval and error outcomes go out through the
 * shared live data that BaseViewModel provides.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details.preferential

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialSendForApprovalRequest
import al.com.bkt.mobile.data.repository.PreferentialExchangeRateRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeReviewItem

import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Takes its repositories, string lookup and analytics manager through the constructor, so it does
 * no lookup of its own.
 */
class PreferentialInformationViewModel(
    private val preferentialExchangeRateRepository: PreferentialExchangeRateRepository,
    private val documentRepository: DocumentRepository,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Source for every analytics result event, whether the request succeeds or fails. It is set
     * only by setData.
     */
    private lateinit var preferentialRateInfo: PreferentialRateInformationItem

    /**
     * Built by setData from the same input and returned as-is by getReviewItem.
     */
    private lateinit var reviewItem: ExchangeReviewItem

    /**
     * Emits once per successful submission, and only after the success event has been recorded.
     */
    private val sendForApprovalEvent = SingleLiveEvent<Unit>()
    val sendForApprovalLiveData: SingleLiveEvent<Unit>
        get() = sendForApprovalEvent

    /**
     * Carries the decoded terms document to the viewer as a single-delivery event.
     */
    private val termsAndConditionsEvent = SingleLiveEvent<DocumentViewerData>()
    val termsAndConditionsLiveData: LiveData<DocumentViewerData>
        get() = termsAndConditionsEvent

    /**
     * Built once in setData, so profile branch and customer id are read at that moment, not at
     * send time.
     */
    private lateinit var sendForApprovalRequest: PreferentialSendForApprovalRequest

    fun getReviewItem(): ExchangeReviewItem = reviewItem

    fun getTermsAndConditions() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = documentRepository.getDocumentWithType(
                    DocumentType.PREFERENTIAL_EXCHANGE_RATE
                )
                // Confirmation is checked before approval. A response that asks for confirmation
                // never reaches the approval or success handling.
                val (isConfirmation, confirmationType) = checkForConfirmation(response)
                if (isConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                    return@launch
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }
                // A null code fails the range test and falls to the error branch. For example, 304
                // counts as success, while 404 or null goes to setErrorLiveData.
                if (response.responseCode?.toInt() in 200..399) {
                    // A success code with no body throws here, and the general catch branch below
                    // handles it.
                    val document = response.response!!
                    // The document content goes in as base64 data with the UTF-8 charset name,
                    // under the localized terms title.
                    termsAndConditionsEvent.value = DocumentViewerData(
                        null, null, false, false, "",
                        base64data = document.content,
                        Charsets.UTF_8.name(),
                        fileName = document.fileName,
                        true, true, null, null, false,
                        title = stringProvider.getLocalizedTextById(R.string.terms_conditions),
                        true
                    )
                } else {
                    setErrorLiveData(response)
                }
            } catch (ex: Throwable) {
                // HTTP failures are turned back into a response body so that confirmation and
                // approval replies sent with error statuses are still recognised. If no body can
                // be parsed, the raw exception is reported.
                when (ex) {
                    is HttpException -> {
                        val errorResponse = ex.toBaseResponse()
                        if (errorResponse != null) {
                            val (isConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                            if (isConfirmation) {
                                handleConfirmation(errorResponse.responseMessage, confirmationType)
                            } else if (checkForApproval(errorResponse)) {
                                approvalLiveData.value = errorResponse
                            } else {
                                handleError(errorResponse)
                            }
                        } else handleError(ex)
                    }
                    else -> handleError(ex)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Sends the request prepared by setData. The result is shown through sendForApprovalLiveData,
     * through confirmation or through the error path.
     */
    fun sendForApproval() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response =
                    preferentialExchangeRateRepository.sendForApproval(sendForApprovalRequest)
                if (response.responseCode?.toInt() in 200..399) {
                    // A missing body throws here before any success event is recorded. The
                    // catch-all then reports it via handleSendForApprovalError(null, ex).
                    response.response!!
                    recordResultEvent(
                        Event.ExchangeResultEvent(
                        preferentialRateInfo.exchangeType.key,
                        true,
                        preferentialRateInfo.selectedFromAccount.branch ?: "",
                        preferentialRateInfo.selectedToAccount.branch ?: "",
                        preferentialRateInfo.transactionAmount,
                        preferentialRateInfo.transactionCurrency,
                        preferentialRateInfo.sellingCurrency.code,
                        preferentialRateInfo.buyingCurrency.code,
                        CustomerInfoProviderFactory.getProfileInformation()?.branch ?: "",
                            preferentialRateInfo.exchangeRate
                            ))
                    // The event fires after the success analytics are recorded, so a failure in
                    // recording stops navigation.
                    // Sent as Unit: call() sends null, which the screen's Unit observer refuses.
                    sendForApprovalEvent.value = Unit
                    // Passes neither a response nor a throwable. It records an error event only if
                    // ErrorViewState reports an error for that empty pair.
                    handleSendForApprovalError(null, null)
                } else {
                    handleSendForApprovalError(response, null)
                }
            } catch (ex: Throwable) {
                when (ex) {
                    is HttpException -> {
                        // Session errors go straight to the error live data without a result event
                        if (ex.code() == 401 || ex.code() == 412)
                            // Marks the error with the flag set to true and takes the HTTP status
                            // message and code straight from the exception.
                            errorLiveData.value =
                                BaseError(
                                    null,
                                    message = ex.message(),
                                    code = ex.code(),
                                    true
                                )
                        else {
                            // May be null when the error body cannot be parsed. In that case the
                            // exception alone drives the error state below.
                            val errorResponse = ex.toBaseResponse()
                            if (errorResponse != null) {
                                val (isConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                                if (isConfirmation) {
                                    handleConfirmation(errorResponse.responseMessage, confirmationType)
                                    // Returning inside try still runs the finally block, so the
                                    // progress indicator is cleared.
                                    return@launch
                                }
                            }
                            handleSendForApprovalError(errorResponse, ex)
                        }
                    }

                    else -> handleSendForApprovalError(null, ex)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Records the request analytics event only. It starts no network work.
     */
    fun sendRequestForPreferentialRateEvent() {
        analyticsManager.recordEvent(Event.RequestForPreferentialRateEvent)
    }

    private fun recordResultEvent(resultEvent: Event.ExchangeResultEvent) {
        analyticsManager.recordEvent(resultEvent)
    }

    // Reports the error state, if there is one, and records it as a result event
    private fun handleSendForApprovalError(response: BaseResponse<*>?, throwable: Throwable?) {
        // Builds an ErrorViewState from whichever of the response and the throwable is present.
        // The error code it yields goes into the analytics event.
        val state = ErrorViewState(response, throwable)
        if (state.isError()) {
            // Shows the error first, then records the event. Its message falls back from the
            // response message to the throwable message to "Unknown error".
            handleResponseErrorOrThrowable(response, throwable)
            recordResultEvent(
                Event.ExchangeResultEvent(
                preferentialRateInfo.exchangeType.key,
                true,
                preferentialRateInfo.selectedFromAccount.branch ?: "",
                preferentialRateInfo.selectedToAccount.branch ?: "",
                preferentialRateInfo.transactionAmount,
                preferentialRateInfo.transactionCurrency,
                preferentialRateInfo.sellingCurrency.code,
                preferentialRateInfo.buyingCurrency.code,
                CustomerInfoProviderFactory.getProfileInformation()?.branch ?: "",
                preferentialRateInfo.exchangeRate, state.errorCode,
                response?.responseMessage ?: throwable?.message ?: "Unknown error"))
        }
    }

    /**
     * Must be called before the other members. A later call replaces all three derived values.
     */
    fun setData(preferentialInfo: PreferentialRateInformationItem) {
        preferentialRateInfo = preferentialInfo
        // Pairs the transaction amount with its currency into one Amount. The other fields are
        // copied from the input unchanged.
        reviewItem = ExchangeReviewItem(
            preferentialInfo.exchangeType,
            preferentialInfo.selectedFromAccount,
            preferentialInfo.selectedToAccount,
            preferentialInfo.amountToBuy,
            preferentialInfo.amountToSell,
            Amount(preferentialInfo.transactionAmount, preferentialInfo.transactionCurrency),
            preferentialInfo.buyingCurrency,
            preferentialInfo.sellingCurrency,
            preferentialInfo.description
        )
        // Each missing branch or customer id is sent as an empty string rather than null. The
        // transaction type is the exchange type's key.
        sendForApprovalRequest = PreferentialSendForApprovalRequest(
            fromAccount = preferentialInfo.selectedFromAccount.accountId,
            fromAccountBranch = preferentialInfo.selectedFromAccount.branch ?: "",
            toAccount = preferentialInfo.selectedToAccount.accountId,
            toAccountBranch = preferentialInfo.selectedToAccount.branch ?: "",
            fromCurrency = preferentialInfo.sellingCurrency.code,
            toCurrency = preferentialInfo.buyingCurrency.code,
            transactionAmount = preferentialInfo.transactionAmount,
            transactionCurrency = preferentialInfo.transactionCurrency,
            transactionType = preferentialInfo.exchangeType.key,
            description = preferentialInfo.description,
            userBranch = CustomerInfoProviderFactory.getProfileInformation()?.branch ?: "",
            customerNumber = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId()
                ?: "",
            exchangeRate = preferentialInfo.exchangeRate
        )
    }
}
