/*
 * Drives the final confirmation step of a credit card application. It holds the collected
 * application data, tracks whether both sets of terms have been approved, loads the terms
 * documents for viewing and submits the application. Assigning domainData records an analytics
 * event, and every later method reads that data, so it must be set before the others are called.
 * Each approval change recomputes isButtonEnabled from both approval LiveData. The network methods
 * run in coroutineScope, keep progressLiveData raised while they work, and send each response down
 * a confirmation, approval, success or error path.
 */
package al.com.bkt.mobile.cards.credit.ui.application.orderconfirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.extensions.toJson
import al.com.bkt.mobile.cards.credit.data.model.application.CreateCardApplicationResult
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData
import al.com.bkt.mobile.cards.credit.data.model.application.toCreateCardApplicationRequest
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.util.Date

/**
 * Uses the two repositories for the network calls, stringProvider only for the document viewer
 * titles, and analyticsManager for the order confirmation and result events.
 */
class CardApplicationOrderConfirmationViewModel(
    private val cardApplicationRepository: CreditCardApplicationRepository,
    private val documentRepository: DocumentRepository,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Backing store for domainData. Because it is lateinit, reading domainData before the first
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var domainDataOrNull: CreditCardApplicationDomainData

    /**
     * Each assignment stores the data and then records the order confirmation event, so the event
     * fires once per set, even when the same data is assigned again.
     */
    var domainData: CreditCardApplicationDomainData
        get() = domainDataOrNull
        set(value) {
            domainDataOrNull = value
            // Must run after the store, because recordOrderConfirmationEvent reads the data back
            // through the getter.
            recordOrderConfirmationEvent()
        }

    /**
     * Holds the JSON of the last request built by createCardApplication. It is assigned before the
     * network call, so it keeps the submitted payload even when the call fails. Reading it before
     * any submission throws.
     */
    lateinit var requestJson: String
        private set

    /**
     * Bound to the submit button. It starts false and only validate changes it.
     */
    val isButtonEnabled = ObservableBoolean(false)

    /**
     * One-shot event carrying the created application after a successful submission.
     */
    private val mutableCreateCardApplicationEvent =
        SingleLiveEvent<CreateCardApplicationResult>()
    val createCardApplicationEvent: SingleLiveEvent<CreateCardApplicationResult> =
        mutableCreateCardApplicationEvent

    /**
     * Both approval LiveData start with no value, and validate treats no value the same as not
     * approved.
     */
    private val mutableTermsAndConditionApproved = MutableLiveData<Boolean>()
    val termsAndConditionApprovedLiveData: LiveData<Boolean> = mutableTermsAndConditionApproved

    /**
     * Receives viewer data from both getTermsAndConditionsAL and getTermsAndConditionsKS, so an
     * observer cannot tell which loader produced a given document.
     */
    private val termsAndConditionsAlEvent = SingleLiveEvent<DocumentViewerData>()
    val termsConditionsLiveData: LiveData<DocumentViewerData> = termsAndConditionsAlEvent

    /**
     * Receives viewer data only from getCrkTerms.
     */
    private val crkTermsEvent = SingleLiveEvent<DocumentViewerData>()
    private val mutableCrkTermsApproved = MutableLiveData<Boolean>()
    val crkTermsApprovedLiveData: LiveData<Boolean> = mutableCrkTermsApproved
    val crkTermsLiveData: LiveData<DocumentViewerData> = crkTermsEvent

    // ---------------------------------------------------------------------
    // Analytics helpers
    // ---------------------------------------------------------------------

    private fun recordOrderConfirmationEvent() {
        // Missing optional fields become 0.0 or empty strings, so the event gets non-null values
        // for them. effectiveInterestRate is passed on unchanged.
        val data = domainData
        val cardType = data.selectedCardType.description
        val desiredLimitAmount: Double = data.cardLimit?.amount.orZero()
        val desiredLimitCurrency = data.cardLimit?.currency.orEmpty()
        val deliveryMethod = data.paymentMode?.name.orEmpty()
        val deliveryBranch = data.account?.branch.orEmpty()
        val statementMethod = data.statement?.name.orEmpty()
        val paymentLimit = data.paymentLimit?.description.orEmpty()
        val currentSalary = data.salaryIncome?.amount
        val salaryCurrency = data.salaryIncome?.currency
        val effectiveInterestRate = data.effectiveInterestRate

        analyticsManager.recordEvent(
            Event.ApplyForCreditCardOrderConfirmationEvent(
                cardTypeDescription = cardType,
                creditLimitAmount = desiredLimitAmount,
                creditLimitCurrency = desiredLimitCurrency,
                paymentMode = deliveryMethod,
                debitAccountBranch = deliveryBranch,
                statementCycle = statementMethod,
                minPaymentLimit = paymentLimit,
                salaryIncomeAmount = null,
                salaryIncomeCurrency = null,
                effectiveInterestRate = effectiveInterestRate
            )
        )
    }

    /**
     * A success passes null for both failReason and failCode. A failure passes a message and the
     * code taken from its ErrorViewState.
     */
    private fun recordResultEvent(failReason: String?, failCode: Int?) {
        val data = domainData
        val paymentLimitCode = data.paymentLimit?.code.orEmpty()
        val branchCode = data.selectedBranch?.code.orEmpty()
        val percentage: Int? = data.onlineLimitPercentage

        analyticsManager.recordEvent(
            Event.CreditCardApplicationResultEvent(
                automaticPaymentLimitRate = paymentLimitCode,
                cardBranchCode = branchCode,
                cardLimitInternetUsageRate = percentage,
                failCode = failCode,
                failReason = failReason
            )
        )
    }

    // ---------------------------------------------------------------------
    // Approval helpers
    // ---------------------------------------------------------------------

    private fun validate() {
        // Both flags must be exactly true. For example, CRK approved with the other terms still
        // unset gives true && false, so the button stays disabled.
        isButtonEnabled.set(
            mutableCrkTermsApproved.value == true && mutableTermsAndConditionApproved.value == true
        )
    }

    /**
     * The order in which the two approvals arrive does not matter, because validate reads both
     * flags on every change.
     */
    fun changeApprovalStatusCrkTerms(isApproved: Boolean) {
        mutableCrkTermsApproved.value = isApproved
        validate()
    }

    fun changeApprovalStatusOfTermsAndConditions(isApproved: Boolean) {
        mutableTermsAndConditionApproved.value = isApproved
        validate()
    }

    // ---------------------------------------------------------------------
    // API calls
    // ---------------------------------------------------------------------

    fun createCardApplication() {
        // launch returns at once. The outcome reaches the screen through
        // createCardApplicationEvent, errorLiveData or the base class handlers.
        coroutineScope.launch {
            try {
                // Set inside try so that the finally block clears it on every exit, including the
                // early return@launch paths.
                progressLiveData.value = true

                // The request is serialised into requestJson before it is sent, so the exact
                // payload is kept whatever the call returns.
                val request = domainData.toCreateCardApplicationRequest().also { request ->
                    requestJson = request.toJson()
                }

                val createCardApplicationResponse =
                    cardApplicationRepository.createCardApplication(request)

                val responseCode = createCardApplicationResponse.responseCode?.toInt()

                // Any code from 200 to 399 counts as success. For example, 302 succeeds, while
                // 404, or a missing code that becomes null, goes to the else branch.
                if (responseCode in 200..399) {
                    // A success response must carry a body. A null body throws here, and the catch
                    // block handles it as a non-HTTP throwable.
                    val cardApplication = createCardApplicationResponse.response!!
                    // The created application is emitted once to the observer, and then a success
                    // result event is recorded with no fail reason or code.
                    mutableCreateCardApplicationEvent.value = cardApplication
                    recordResultEvent(failReason = null, failCode = null)
                    val errorViewState = ErrorViewState(null, null)
                    if (errorViewState.isError()) {
                        handleResponseErrorOrThrowable(null, null)
                        recordResultEvent(
                            failReason = "Unknown error",
                            failCode = errorViewState.errorCode
                        )
                    }
                } else {
                    // A non-success code still goes through ErrorViewState. The base handler runs
                    // and a failure event is recorded only when that state reports an error. The
                    // reason is the server message, or the fixed fallback text.
                    val errorViewState = ErrorViewState(createCardApplicationResponse, null)
                    if (errorViewState.isError()) {
                        handleResponseErrorOrThrowable(createCardApplicationResponse, null)
                        recordResultEvent(
                            failReason = createCardApplicationResponse.responseMessage
                                ?: "Unknown error",
                            failCode = errorViewState.errorCode
                        )
                    }
                }

            } catch (throwable: Throwable) {
                // Only an HttpException can carry a parseable server body, so HTTP errors are
                // separated from every other throwable.
                if (throwable is HttpException) {
                    // 401 unauthorized, 412 session expired
                    if (throwable.code() == 401 ||
                        throwable.code() == 412
                    ) {
                        // These two codes go straight to errorLiveData, flagged as sensitive. They
                        // skip the confirmation check and record no result event, and finally
                        // still clears progress.
                        errorLiveData.value = BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true
                        )
                        return@launch
                    }

                    // When the error body parses, a confirmation request takes priority over
                    // treating it as an error. When it does not parse, the run block falls back to
                    // the throwable alone.
                    throwable.toBaseResponse()?.let { response ->
                        val (isConfirmation, confirmationCode) = checkForConfirmation(response)
                        if (isConfirmation) {
                            handleConfirmation(response.responseMessage, confirmationCode)
                            return@launch
                        }
                        // The parsed body and the exception are passed together, so ErrorViewState
                        // and the base handler can draw on both.
                        val errorViewState = ErrorViewState(response, throwable)
                        if (errorViewState.isError()) {
                            handleResponseErrorOrThrowable(
                                baseResponse = response,
                                throwable = throwable
                            )
                            // The fail reason uses the server message if there is one, then the
                            // exception message, then the fixed fallback text.
                            recordResultEvent(
                                failReason = response.responseMessage
                                    ?: throwable.message ?: "Unknown error",
                                failCode = errorViewState.errorCode
                            )
                        }
                    } ?: run {
                        val errorViewState = ErrorViewState(null, throwable)
                        if (errorViewState.isError()) {
                            handleResponseErrorOrThrowable(
                                baseResponse = null,
                                throwable = throwable
                            )
                            recordResultEvent(
                                failReason = throwable.message ?: "Unknown error",
                                failCode = errorViewState.errorCode
                            )
                        }
                    }
                } else {
                    // Every other throwable is reported without a response body. This includes the
                    // exception from a null success body in the try block.
                    val errorViewState = ErrorViewState(null, throwable)
                    if (errorViewState.isError()) {
                        handleResponseErrorOrThrowable(
                            baseResponse = null,
                            throwable = throwable
                        )
                        recordResultEvent(
                            failReason = throwable.message ?: "Unknown error",
                            failCode = errorViewState.errorCode
                        )
                    }
                }
            } finally {
                // Runs on every exit path, so the progress indicator is cleared after success,
                // failure or an early return.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Loads the CRK terms document for crkTermsLiveData. The three document loaders follow the
     * same flow and differ only in where they fetch from and which event they publish to.
     */
    fun getCrkTerms() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = documentRepository.getDocumentWithType(
                    DocumentType.CRK_CC_TERMS
                )
                // Checks run in a fixed order: confirmation first, then approval, and only then
                // the response code. A response that asks for confirmation or approval therefore
                // never reaches the viewer.
                val (isConfirmation, confirmationType) = checkForConfirmation(response)
                if (isConfirmation) {
                    // The confirmation type from checkForConfirmation is passed on together with
                    // the server message.
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    when (response.responseCode?.toInt()) {
                        in 200..399 -> {
                            // The content is passed on still encoded. The viewer is told to decode
                            // it as base64 and show it as UTF-8 HTML, with agreementNeeded set to
                            // true.
                            val document = response.response!!
                            val encodedFile = document.content
                            val filename = document.fileName
                            val title =
                                stringProvider.getLocalizedTextById(R.string.terms_conditions)
                            val data = DocumentViewerData(
                                url = null,
                                data = null,
                                base64data = encodedFile,
                                decodeData = true,
                                mimeType = "text/html; charset=utf-8",
                                title = title,
                                fileName = filename,
                                agreementNeeded = true
                            )
                            // postValue hands the value to the main thread later instead of
                            // setting it at once, unlike the value assignments used for the
                            // approval LiveData.
                            crkTermsEvent.postValue(data)
                        }

                        else -> {
                            // A non-success code without a confirmation or approval goes to
                            // setErrorLiveData with the whole response.
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (ex: Throwable) {
                // An HTTP error body is checked for confirmation and approval in the same way as a
                // normal response. An HTTP error with no parseable body, and any other throwable,
                // goes to handleError with the exception itself.
                when (ex) {
                    is HttpException -> {
                        ex.toBaseResponse()?.let { errorResponse ->
                            val (isConfirmation, confirmationType) = checkForConfirmation(
                                errorResponse
                            )
                            if (isConfirmation) {
                                handleConfirmation(
                                    errorResponse.responseMessage,
                                    confirmationType
                                )
                            } else if (checkForApproval(errorResponse)) {
                                approvalLiveData.value = errorResponse
                            } else {
                                // Reached only when the parsed error body asks for neither
                                // confirmation nor approval.
                                handleError(errorResponse)
                            }
                        } ?: handleError(ex)
                    }

                    else -> {
                        handleError(ex)
                    }
                }

            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Same flow as getCrkTerms, but for the CREDIT_CARD_APPLICATION document, published to
     * termsConditionsLiveData.
     */
    fun getTermsAndConditionsAL() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = documentRepository.getDocumentWithType(
                    DocumentType.CREDIT_CARD_APPLICATION
                )
                val (isConfirmation, confirmationType) = checkForConfirmation(response)
                if (isConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    when (response.responseCode?.toInt()) {
                        in 200..399 -> {
                            val document = response.response!!
                            val encodedFile = document.content
                            val filename = document.fileName
                            val title =
                                stringProvider.getLocalizedTextById(R.string.terms_conditions)
                            val data = DocumentViewerData(
                                url = null,
                                data = null,
                                base64data = encodedFile,
                                decodeData = true,
                                mimeType = "text/html; charset=utf-8",
                                title = title,
                                fileName = filename,
                                agreementNeeded = true
                            )
                            termsAndConditionsAlEvent.postValue(data)
                        }

                        else -> {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (ex: Throwable) {
                when (ex) {
                    is HttpException -> {
                        ex.toBaseResponse()?.let { errorResponse ->
                            val (isConfirmation, confirmationType) = checkForConfirmation(
                                errorResponse
                            )
                            if (isConfirmation) {
                                handleConfirmation(
                                    errorResponse.responseMessage,
                                    confirmationType
                                )
                            } else if (checkForApproval(errorResponse)) {
                                approvalLiveData.value = errorResponse
                            } else {
                                handleError(errorResponse)
                            }
                        } ?: handleError(ex)
                    }

                    else -> {
                        handleError(ex)
                    }
                }
            } finally {
                // Clears progress on every exit, as in the other loaders.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Same flow again, but the terms come from the application repository with values taken from
     * the current application, so domainData must already be set.
     */
    fun getTermsAndConditionsKS() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The date sent is the current date in the default date-only format, taken when
                // the request is built. A missing interest rate is sent as an empty string.
                val response = cardApplicationRepository.getTermsAndConditions(
                    amount = domainData.cardLimit?.amount.toString(),
                    effectiveInterestRate = domainData.effectiveInterestRate ?: "",
                    date = Date().formatToViewTime(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME)
                )
                val (isConfirmation, confirmationType) = checkForConfirmation(response)
                if (isConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    when (response.responseCode?.toInt()) {
                        in 200..399 -> {
                            val document = response.response!!
                            val encodedFile = document.content
                            val filename = document.fileName
                            val title =
                                stringProvider.getLocalizedTextById(R.string.terms_conditions)
                            val data = DocumentViewerData(
                                url = null,
                                data = null,
                                base64data = encodedFile,
                                decodeData = true,
                                mimeType = "text/html; charset=utf-8",
                                title = title,
                                fileName = filename,
                                agreementNeeded = true
                            )
                            // Publishes to the same event as getTermsAndConditionsAL, so both
                            // loaders display through termsConditionsLiveData.
                            termsAndConditionsAlEvent.postValue(data)
                        }

                        else -> {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (ex: Throwable) {
                // Error handling matches the other two loaders: parsed HTTP bodies are checked for
                // confirmation and approval first, and everything else goes to handleError.
                when (ex) {
                    is HttpException -> {
                        ex.toBaseResponse()?.let { errorResponse ->
                            val (isConfirmation, confirmationType) = checkForConfirmation(
                                errorResponse
                            )
                            if (isConfirmation) {
                                handleConfirmation(
                                    errorResponse.responseMessage,
                                    confirmationType
                                )
                            } else if (checkForApproval(errorResponse)) {
                                approvalLiveData.value = errorResponse
                            } else {
                                handleError(errorResponse)
                            }
                        } ?: handleError(ex)
                    }

                    else -> {
                        handleError(ex)
                    }
                }
            } finally {
                // Clears progress on success, on error and after a confirmation or approval
                // hand-off.
                progressLiveData.value = false
            }
        }
    }
}
