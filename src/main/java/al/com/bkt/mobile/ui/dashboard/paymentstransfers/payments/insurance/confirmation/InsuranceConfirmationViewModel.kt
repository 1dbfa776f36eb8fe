/*
 * Backs an insurance payment confirmation screen. It holds the payment domain handed in by the
 * screen, fetches the clause and terms documents that match the insurance type, enables the next
 * button only once both checkboxes are ticked, and executes the payment. Each network call runs in
 * coroutineScope and raises progressLiveData around the call. Responses, and the bodies of
 * HttpExceptions, are routed through the base class's confirmation, approval and error handlers,
 * and results are published through one-shot LiveData events. setPaymentDomainData should be
 * called before getClause, getTermsConditions or sendConfirmationEvent, since the document-type
 * lookups and the analytics events read that field.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.confirmation

import al.com.bkt.mobile.analytics.extension.accountTypeForEvents
import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.analytics.extension.NAIfNullOrEmpty
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.insurance.InsurancePaymentRequest
import al.com.bkt.mobile.data.model.insurance.InsurancePaymentResponse
import al.com.bkt.mobile.data.model.insurance.TermsConditionsResponse
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.InsurancePaymentDomainToRequestMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class InsuranceConfirmationViewModel(
    private val insuranceRepository: InsuranceRepository,
    private val mapper: InsurancePaymentDomainToRequestMapper,
    private val documentRepository: DocumentRepository,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {
    /**
     * Assigned only through setPaymentDomainData. executePayment takes its own parameter of the
     * same name, which shadows this field: the request is mapped from the argument, while
     * recordResultEvent still reads this field.
     */
    var paymentDomain: InsurancePaymentDomain? = null
        private set

    /**
     * Starts false and is changed only by validate, so the button stays disabled until both
     * checkbox flags have been set to true.
     */
    var isNextButtonEnabled: ObservableBoolean = ObservableBoolean(false)

    /**
     * A SingleLiveEvent, so each payment result reaches observers once. It is exposed read-only
     * through executePaymentEvent.
     */
    private val executePaymentResult = SingleLiveEvent<InsurancePaymentResponse>()
    val executePaymentEvent: LiveData<InsurancePaymentResponse> = executePaymentResult
    /**
     * Assigned inside executePayment before the repository call, so it keeps the last mapped
     * request even when the payment fails. Reading it before the first executePayment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var request: InsurancePaymentRequest
        private set

    /**
     * Emits the clause document to open in the viewer. It is fed only by getClause.
     */
    private val clauseEvent = SingleLiveEvent<DocumentViewerData>()
    val clauseLiveData: LiveData<DocumentViewerData> = clauseEvent

    /**
     * Emits the terms document to open in the viewer. It is fed by both terms loaders.
     */
    private val termsAndConditionsEvent = SingleLiveEvent<DocumentViewerData>()
    val termsAndConditionsLiveData: LiveData<DocumentViewerData> = termsAndConditionsEvent

    /**
     * Both flags start false and are combined in validate.
     */
    private var termsAccepted: Boolean = false
    private var clauseConfirmed: Boolean = false

    /**
     * Replaced wholesale by setInformationOwner.
     */
    private val informationOwner = arrayListOf<Pair<String, String>>()

    /**
     * Stays empty until setInsuranceStartDate is called. It is passed unchanged into both
     * analytics events.
     */
    private var insuranceStartDate: String = ""

    /**
     * Maps the insurance type code to a clause document. The three health-related types share
     * HEALTH_CLAUSE. For example, TRAVEL_HEALTH gives TRAVEL_CLAUSE, and any code not listed
     * throws IllegalStateException.
     */
    private fun getClauseTypeName(): DocumentType {
        return when (paymentDomain?.insuranceType?.code) {
            InsuranceType.FAMILY_PROTECTION.code -> DocumentType.HEALTH_CLAUSE
            InsuranceType.HEALTH_CARE.code -> DocumentType.HEALTH_CLAUSE
            InsuranceType.TELE_HEALTH.code -> DocumentType.HEALTH_CLAUSE
            InsuranceType.TRAVEL_HEALTH.code -> DocumentType.TRAVEL_CLAUSE
            InsuranceType.HOME.code -> DocumentType.HOME_CLAUSE
            else -> throw IllegalStateException("Unknown clause type")
        }
    }

    /**
     * Mirrors getClauseTypeName for terms documents. For example, HOME gives HOME_INSURANCE_TERMS,
     * and any unlisted code throws.
     */
    private fun getTermsAndConditionsTypeName(): DocumentType {
        return when (paymentDomain?.insuranceType?.code) {
            InsuranceType.FAMILY_PROTECTION.code -> DocumentType.HEALTH_INSURANCE_TERMS
            InsuranceType.HEALTH_CARE.code -> DocumentType.HEALTH_INSURANCE_TERMS
            InsuranceType.TELE_HEALTH.code -> DocumentType.HEALTH_INSURANCE_TERMS
            InsuranceType.TRAVEL_HEALTH.code -> DocumentType.TRAVEL_INSURANCE_TERMS
            InsuranceType.HOME.code -> DocumentType.HOME_INSURANCE_TERMS
            else -> throw IllegalStateException("Unknown terms type")
        }
    }

    /**
     * Loads the terms document chosen by insurance type. Checks run in a fixed order: a required
     * confirmation first, then an approval, then the success range, and anything else goes to
     * setErrorLiveData.
     */
    private fun getTermsConditionsKS() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The type lookup runs inside the try, so an unknown insurance type ends up in
                // handleError instead of crashing the coroutine.
                val response = documentRepository.getDocumentWithType(getTermsAndConditionsTypeName())
                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                val responseCode = response.responseCode
                when {
                    needsConfirmation -> handleConfirmation(
                        response.responseMessage,
                        confirmationType
                    )
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    // The range covers 200 to 399. A 302 counts as success, while a 400 falls
                    // through to setErrorLiveData.
                    responseCode != null && responseCode.toInt() in 200 until 400 -> {
                        // The cast assumes the payload is a Document. Any other payload raises
                        // ClassCastException, which the catch below passes to handleError.
                        val document = (response.response as Document)
                        val content = document.content
                        val fileName = document.fileName
                        // The viewer gets base64 content with agreementNeeded and forceRead set,
                        // unlike the plain-text variant in getTermsConditionsAL.
                        termsAndConditionsEvent.value =
                            DocumentViewerData(
                                url = null,
                                data = null,
                                agreementNeeded = true,
                                base64data = content,
                                fileName = fileName,
                                title = stringProvider.getLocalizedTextById(R.string.terms_conditions),
                                forceRead = true
                            )
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                // For HTTP failures the error body is parsed so that confirmation and approval
                // flows can still trigger. If parsing yields null, the raw exception goes to
                // handleError.
                when (throwable) {
                    is HttpException -> {
                        val response = throwable.toBaseResponse()
                        if (response != null) {
                            val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                            when {
                                needsConfirmation -> handleConfirmation(
                                    response.responseMessage,
                                    confirmationType
                                )
                                checkForApproval(response) -> {
                                    approvalLiveData.value = response
                                }
                                else -> handleError(response)
                            }
                        } else {
                            handleError(throwable)
                        }
                    }
                    else -> handleError(throwable)
                }
            } finally {
                // Runs on success, on error and on any exception, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Alternative terms loader that reads terms text from insuranceRepository instead of the
     * document store. showProgress controls both showing and hiding the indicator, so passing
     * false leaves progressLiveData untouched.
     */
    private fun getTermsConditionsAL(showProgress: Boolean = true) {
        coroutineScope.launch {
            try {
                if (showProgress) progressLiveData.value = true
                val response = insuranceRepository.getTermsConditions()
                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                val responseCode = response.responseCode
                when {
                    needsConfirmation -> handleConfirmation(
                        response.responseMessage,
                        confirmationType
                    )
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    responseCode != null && responseCode.toInt() in 200 until 400 -> {
                        // The terms text goes into data, not base64data. agreementNeeded and
                        // forceRead are not passed, so DocumentViewerData's defaults apply.
                        val content = (response.response as TermsConditionsResponse).termsAndConditions
                        termsAndConditionsEvent.value =
                            DocumentViewerData(
                                url = null,
                                data = content,
                                title = stringProvider.getLocalizedTextById(R.string.terms_conditions)
                            )
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        val response = throwable.toBaseResponse()
                        if (response != null) {
                            val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                            when {
                                needsConfirmation -> handleConfirmation(
                                    response.responseMessage,
                                    confirmationType
                                )
                                checkForApproval(response) -> {
                                    approvalLiveData.value = response
                                }
                                else -> handleError(response)
                            }
                        } else {
                            handleError(throwable)
                        }
                    }
                    else -> handleError(throwable)
                }
            } finally {
                // Guarded by the same flag as the start, so a caller that skipped showing progress
                // does not clear a spinner owned by another call.
                if (showProgress) progressLiveData.value = false
            }
        }
    }

    /**
     * Records nothing while paymentDomain is null. With both arguments null the event represents a
     * success. Null domain fields become empty strings, or zero for the amount.
     */
    private fun recordResultEvent(failCode: Int? = null, failReason: String? = null) {
        paymentDomain?.let {
            analyticsManager.recordEvent(
                Event.InsuranceResultEvent(
                    insuranceType = it.insuranceType?.name.orEmpty(),
                    amount = it.amount?.value.orZero(),
                    currency = it.amount?.currency.orEmpty(),
                    company = it.quote?.company.orEmpty(),
                    subcategoryId = it.subcategory?.id.orEmpty(),
                    subcategoryName = it.subcategory?.name.orEmpty(),
                    subcategoryCode = it.subcategory?.code.orEmpty(),
                    accountBranch = it.account?.branch.orEmpty(),
                    accountCurrency = it.account?.currency.orEmpty(),
                    startDate = insuranceStartDate,
                    failCode = failCode,
                    failReason = failReason
                )
            )
        }
    }

    /**
     * Enables the button only when both flags are true: ticking terms alone leaves it disabled.
     */
    private fun validate() {
        val enabled = termsAccepted && clauseConfirmed
        isNextButtonEnabled.set(enabled)
    }

    /**
     * Unlike the document loaders, this method has no approval branch. Confirmation is checked
     * only in the HttpException path.
     */
    fun executePayment(paymentDomain: InsurancePaymentDomain) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Mapping happens inside the try, so a mapper failure is handled as a generic
                // throwable below.
                request = mapper.map(paymentDomain)
                val response = insuranceRepository.executePayment(request)
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    val paymentResponse = response.response as InsurancePaymentResponse
                    // The success event is recorded before the result is published, so analytics
                    // does not depend on the observer.
                    recordResultEvent()
                    executePaymentResult.value = paymentResponse
                    val state = ErrorViewState(null, null)
                    if (state.isError()) {
                        handleResponseErrorOrThrowable(null, null)
                        recordResultEvent(state.errorCode, "Unknown error")
                    }
                } else {
                    // A non-success code is turned into an ErrorViewState. It is handled and
                    // recorded only when isError reports true, and the fail reason falls back to
                    // "Unknown error" when the server message is null.
                    val state = ErrorViewState(response, null)
                    if (state.isError()) {
                        handleResponseErrorOrThrowable(response, null)
                        recordResultEvent(state.errorCode, response.responseMessage ?: "Unknown error")
                    }
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // A 401 or 412 skips body parsing. It publishes a BaseError built from the
                        // HTTP status message and code, flagged sensitiveErrorMessage, and records
                        // no result event.
                        if (throwable.code() == 401 || throwable.code() == 412) {
                            errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                        } else {
                            val response = throwable.toBaseResponse()
                            if (response != null) {
                                // A parsed body that asks for confirmation goes to
                                // handleConfirmation and records no failure event.
                                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                                if (needsConfirmation) {
                                    handleConfirmation(
                                        response.responseMessage,
                                        confirmationType
                                    )
                                } else {
                                    // The error state combines the parsed body with the exception.
                                    // The fail reason prefers the server message, then the
                                    // exception message, then "Unknown error".
                                    val state = ErrorViewState(response, throwable)
                                    if (state.isError()) {
                                        handleResponseErrorOrThrowable(response, throwable)
                                        recordResultEvent(state.errorCode, response.responseMessage ?: throwable.message ?: "Unknown error")
                                    }
                                }
                            } else {
                                // The body could not be parsed, so the error state is built from
                                // the exception alone.
                                val state = ErrorViewState(null, throwable)
                                if (state.isError()) {
                                    handleResponseErrorOrThrowable(null, throwable)
                                    recordResultEvent(state.errorCode, throwable.message ?: "Unknown error")
                                }
                            }
                        }
                    }
                    else -> {
                        // Non-HTTP throwables, including ClassCastException from the success cast,
                        // take this path.
                        val state = ErrorViewState(null, throwable)
                        if (state.isError()) {
                            handleResponseErrorOrThrowable(null, throwable)
                            recordResultEvent(state.errorCode, throwable.message ?: "Unknown error")
                        }
                    }
                }
            } finally {
                // Clears progress on every outcome of the payment call.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Follows the same confirmation, approval, success and error order as getTermsConditionsKS.
     * The result goes to clauseEvent under the clause title.
     */
    fun getClause() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The lookup is inside the try, so an unlisted insurance type is routed to
                // handleError.
                val response = documentRepository.getDocumentWithType(getClauseTypeName())
                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                val responseCode = response.responseCode
                when {
                    needsConfirmation -> handleConfirmation(
                        response.responseMessage,
                        confirmationType
                    )
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    responseCode != null && responseCode.toInt() in 200 until 400 -> {
                        // A non-Document payload raises ClassCastException, which is caught and
                        // passed to handleError.
                        val document = (response.response as Document)
                        val content = document.content
                        val fileName = document.fileName
                        clauseEvent.value =
                            DocumentViewerData(
                                url = null,
                                data = null,
                                agreementNeeded = true,
                                base64data = content,
                                fileName = fileName,
                                title = stringProvider.getLocalizedTextById(R.string.insurance_clause_title),
                                forceRead = true
                            )
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                // HTTP error bodies get the same confirmation and approval checks as a normal
                // response. An unparsable body falls back to handleError with the exception.
                when (throwable) {
                    is HttpException -> {
                        val response = throwable.toBaseResponse()
                        if (response != null) {
                            val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                            when {
                                needsConfirmation -> handleConfirmation(
                                    response.responseMessage,
                                    confirmationType
                                )
                                checkForApproval(response) -> {
                                    approvalLiveData.value = response
                                }
                                else -> handleError(response)
                            }
                        } else {
                            handleError(throwable)
                        }
                    }
                    else -> handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * The public entry point always uses the document-store variant with progress shown.
     */
    fun getTermsConditions() {
        getTermsConditionsKS()
    }

    /**
     * Updates one flag and re-evaluates the button. Unticking after both were ticked disables it
     * again.
     */
    fun updateTermsAndConditions(isCheck: Boolean) {
        termsAccepted = isCheck
        validate()
    }

    /**
     * Same pattern as updateTermsAndConditions, for the clause checkbox.
     */
    fun updateClauseConfirmation(isCheck: Boolean) {
        clauseConfirmed = isCheck
        validate()
    }

    /**
     * Sends nothing while paymentDomain is null. The organization name comes from the subcategory
     * name and the insurance type from the quote name. The account type passes through
     * accountTypeForEvents and NAIfNullOrEmpty.
     */
    fun sendConfirmationEvent() {
        paymentDomain?.let {
            val event = Event.InsuranceConfirmationEvent(
                organizationName = it.subcategory?.name.orEmpty(),
                insuranceType = it.quote?.name.orEmpty(),
                fromAccount = it.account?.type.accountTypeForEvents.NAIfNullOrEmpty,
                amount = it.amount?.value.orZero(),
                currency = it.amount?.currency.orEmpty(),
                startDateTime = insuranceStartDate
            )
            analyticsManager.recordEvent(event)
        }
    }

    /**
     * Clears and refills the list, so each call replaces the previous owner information. Duplicate
     * pairs in the input are kept.
     */
    fun setInformationOwner(information: List<Pair<String, String>>) {
        informationOwner.clear()
        informationOwner.addAll(information)
    }

    /**
     * Stored as given, with no parsing. The value appears in both analytics events.
     */
    fun setInsuranceStartDate(startDate: String) {
        insuranceStartDate = startDate
    }

    /**
     * Must run before the clause and terms lookups, because they derive the document type from
     * this value.
     */
    fun setPaymentDomainData(paymentDomain: InsurancePaymentDomain) {
        this.paymentDomain = paymentDomain
    }
}
