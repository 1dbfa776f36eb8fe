/*
 * Backs a consent detail screen: it holds the ids of one event and its current consent, loads that
 * consent's content, and drives the QES signing chain. `initializeData` must run first, because
 * `getConsentId`, `loadEventDetail` and the workflow calls all read the ids it stores. For
 * signing, the chain is `checkWorkflow`, then `createWorkflow` only when no workflow exists, then
 * `logQesDocument`. That step either fires `consentLogStatusLiveData` (QES from onboarding) or
 * runs `loadEventDetail`, which picks the next consent that is not accepted and reloads it through
 * `getConsentDetail`. Screen-load failures go to `consentErrorData`, while action failures go to
 * the base class's error, confirmation and approval channels.
 */
package al.com.bkt.mobile.consent.ui.detail

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.model.ReferenceType
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.common.bkteid.data.repo.EIDRepository
import al.com.bkt.mobile.consent.model.ConsentDetail
import al.com.bkt.mobile.consent.model.ConsentStatus
import al.com.bkt.mobile.consent.model.ConsentType
import al.com.bkt.mobile.consent.model.EventDetail
import al.com.bkt.mobile.consent.model.EventDetailsDto
import al.com.bkt.mobile.consent.repo.ConsentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Repositories supply consent and eID calls, `stringProvider` resolves button labels, and
 * `eventBus` broadcasts a consent change to the rest of the app.
 */
class ConsentDetailViewModel(
    private val consentRepository: ConsentRepository,
    private val eidRepository: EIDRepository,
    private val stringProvider: StringProvider,
    private val eventBus: EventBus
) : BaseViewModel() {

    // Events to be used from the fragment
    private val consentStatusUpdateEvent = SingleLiveEvent<Boolean>()
    /**
     * Fired by `logQesDocument` instead of loading the next consent, only when the approve type is
     * QES and the flow started from onboarding.
     */
    private val consentLogStatusEvent = SingleLiveEvent<Unit>()
    /**
     * Fired by `loadEventDetail` when the accepted count reaches the total, which includes an
     * event whose consent list is null or empty (0 < 0 is false).
     */
    private val allConsentsApprovedEvent = SingleLiveEvent<Unit>()
    /**
     * Null until `getConsentDetail` succeeds; `clearStates` sets it back to null.
     */
    private val contentData = MutableLiveData<ConsentDetail?>()
    private val eventDetailData = MutableLiveData<EventDetail>()
    /**
     * `ErrorViewState(null, null)` is written here as the reset value before each load and after a
     * successful one.
     */
    private val consentErrorData = MutableLiveData<ErrorViewState>()
    private val otpSentSingleEvent = SingleLiveEvent<Unit>()

    // Observable state for the views
    val consentErrorLiveData: LiveData<ErrorViewState> = consentErrorData
    /**
     * Starts as true so the screen shows loading until the first detail request finishes or fails.
     */
    val loadingState = ObservableBoolean(true)
    val showActionButton = ObservableBoolean(false)
    /**
     * `clearStates` and every successful detail load set this to false.
     */
    val buttonEnabled = ObservableBoolean(false)
    val contentLiveData: LiveData<ConsentDetail?> = contentData

    // Live data exposed to the fragment
    val consentStatusUpdateLiveData: LiveData<Boolean> = consentStatusUpdateEvent
    val consentLogStatusLiveData: LiveData<Unit> = consentLogStatusEvent
    val allConsentsApproved: LiveData<Unit> = allConsentsApprovedEvent
    val eventDetailLiveData: LiveData<EventDetail> = eventDetailData
    val otpSentEvent: LiveData<Unit> = otpSentSingleEvent


    /**
     * Assigned by `checkWorkflow` or `createWorkflow` just before `logQesDocument` runs; reading
     * it earlier throws `UninitializedPropertyAccessException`.
     */
    lateinit var workflowId : String
    /**
     * Null until `initializeData`; `loadEventDetail` may later replace it with the id of the next
     * consent that is not accepted, or with "" when that consent has no id.
     */
    private var consentId: String? = null
    var productName: String? = null
        private set
    var referenceId: String? = null
        private set
    var consentStatus: ConsentStatus? = null
        private set
    /**
     * True only for the approve types "QES" and "QES_DEFERRED"; read through
     * `isApprovementTypeQES`.
     */
    private var approvementTypeQes = false
    var eventId: String? = null
        private set
    var fromOnboarding : Boolean  = false
        private set

    /**
     * Detail vars
     */

    var totalConsents: Int = 0
        private set
    /**
     * Both counts are written by `loadEventDetail`: with three consents of which two are ACCEPTED,
     * `totalConsents` is 3 and `approveConsents` is 2.
     */
    var approveConsents: Int = 0
        private set


    /**
     * Copies the ids from the DTO into this view model; it must run before any network call, since
     * those calls read `consentId`, `eventId` and `referenceId`.
     */
    fun initializeData(eventDetailsDto: EventDetailsDto) {
        consentId = eventDetailsDto.consentId
        productName = eventDetailsDto.productName
        referenceId = eventDetailsDto.referenceId
        // A case-sensitive match, so "qes" or any other type leaves `approvementTypeQes` false.
        approvementTypeQes =
            (eventDetailsDto.approveType.equals("QES")
                    || eventDetailsDto.approveType.equals("QES_DEFERRED"))
        eventId = eventDetailsDto.eventId
        fromOnboarding = eventDetailsDto.isFromOnboarding
    }

    /**
     * Puts the screen back to its initial state, loading with no content and no error, ready for a
     * fresh `getConsentDetail`.
     */
    fun clearStates(){
        loadingState.set(true)
        buttonEnabled.set(false)
        contentData.value = null
        consentErrorData.value = ErrorViewState(null, null)
    }

    /**
     * Throws when `consentId` is still null; the exception is thrown inside each caller's `try`,
     * so it ends up in that caller's catch branch for exceptions other than `HttpException`.
     */
    fun getConsentId(): String {
        return this.consentId
            ?: throw UninitializedPropertyAccessException("lateinit property consentId has not been initialized")
    }

    fun isApprovementTypeQES() = approvementTypeQes

    /**
     * Maps the current status to the code that would reverse it: PENDING or REJECTED gives the
     * ACCEPTED code, and ACCEPTED gives the REJECTED code.
     */
    fun getReverseActionCode(status: String): String {
        return when (ConsentStatus.getConsentStatusByValue(status)) {
            ConsentStatus.PENDING, ConsentStatus.REJECTED -> {
                ConsentStatus.ACCEPTED.code
            }

            ConsentStatus.ACCEPTED ->
                ConsentStatus.REJECTED.code

            else -> {
                // Any other result of the status lookup fails here, so callers must pass only
                // statuses that map to these three.
                throw IllegalStateException("No definition for state")
            }
        }
    }

    /**
     * Uses the same cases as `getReverseActionCode`, so the label ("approve" or "reject") always
     * matches the code that action would send.
     */
    fun getActionButtonText(status: String): String {
        return when (ConsentStatus.getConsentStatusByValue(status)) {
            ConsentStatus.PENDING, ConsentStatus.REJECTED -> {
                this.stringProvider.getLocalizedTextById(R.string.approve)
            }

            ConsentStatus.ACCEPTED ->
                this.stringProvider.getLocalizedTextById(R.string.reject)


            else -> {
                throw IllegalStateException("No definition for state")
            }
        }
    }

    /**
     * Chooses the child fragment that renders the content; a type with no branch returns null, and
     * the caller must handle that.
     */
    fun getLayoutFragment(consentType: ConsentType): Class<out Fragment>? {
        return when (consentType) {
            ConsentType.PDF_CONTENT -> ConsentPdfDetailFragment::class.java
            ConsentType.HTML_CONTENT -> ConsentHtmlDetailFragment::class.java
            ConsentType.DYNAMIC -> ConsentDynamicDataFragment::class.java
            else -> null
        }
    }

    /**
     * Loads the current consent's detail, publishes it to `contentLiveData`, and records its
     * parsed status in `consentStatus`.
     */
    fun getConsentDetail(){
        coroutineScope.launch {
            try {
                // Clears any earlier error and shows loading before the request, so a retry starts
                // from a clean screen.
                consentErrorData.value = ErrorViewState(null, null)
                loadingState.set(true)
                val baseResponse: BaseResponse<*> = consentRepository.getConsentDetail(getConsentId())
                val responseCode = baseResponse.responseCode
                // Codes 200 through 399 count as success: 204 or 302 pass, while 400 or a null
                // code takes the else branch.
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    // A missing body or a different type throws here; the exception is caught
                    // below and shown as a screen error.
                    val response = baseResponse.response!! as ConsentDetail
                    this@ConsentDetailViewModel.buttonEnabled.set(false)
                    this@ConsentDetailViewModel.contentData.value = response
                    // A null status is passed as "", which the status lookup then resolves.
                    this@ConsentDetailViewModel.setConsentStatusFromValue(response.status.orEmpty())
                    loadingState.set(false)
                    val errorState = ErrorViewState(null, null)
                    if (errorState.isError())
                        loadingState.set(false)
                    consentErrorData.postValue(errorState)
                } else {
                    val errorState = ErrorViewState(baseResponse, null)
                    if (errorState.isError())
                        loadingState.set(false)
                    consentErrorData.postValue(errorState)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // 401 and 412 skip the screen error view and go to the base class's
                    // `errorLiveData`, marked as sensitive.
                    if (throwable.code() == 401 ||
                        throwable.code() == 412
                    ) {
                        // 401 and 412 are reported as an expired token
                        errorLiveData.value =
                            BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    // When the HTTP error body converts to a `BaseResponse`, it is first checked
                    // for a confirmation request before being shown as an error.
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                        if (needsConfirmation) {
                            handleConfirmation(baseResponse.responseMessage, confirmationType)
                            return@launch
                        }

                        val errorState = ErrorViewState(response = baseResponse, throwable = throwable)
                        if (errorState.isError())
                            loadingState.set(false)
                        consentErrorData.postValue(errorState)
                    } else {
                        val errorState = ErrorViewState(response = null, throwable = throwable)
                        if (errorState.isError())
                            loadingState.set(false)
                        consentErrorData.postValue(errorState)
                    }
                } else {
                    val errorState = ErrorViewState(response = null, throwable = throwable)
                    if (errorState.isError())
                        loadingState.set(false)
                    consentErrorData.postValue(errorState)
                }
            }
        }
    }


    /**
     * `getReverseActionCode` and `getActionButtonText` take the raw status string; this stores the
     * parsed form for callers that read `consentStatus`.
     */
    private fun setConsentStatusFromValue(consentStatus: String) {
        this.consentStatus = ConsentStatus.getConsentStatusByValue(consentStatus)
    }

    /**
     * Fetches the whole event and counts its consents, either moving to the next unaccepted
     * consent or signalling that all are approved.
     */
    private fun loadEventDetail(){
        coroutineScope.launch {
            try {
                loadingState.set(true)
                // A null `eventId` is sent as "".
                val baseResponse: BaseResponse<*> = consentRepository.getEventDetail(eventId ?: "")
                val responseCode = baseResponse.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    val response = baseResponse.response!! as EventDetail

                    // A null consent list counts as zero of each, which then triggers the
                    // all-approved event.
                    totalConsents = response.consents?.size ?: 0
                    approveConsents = response.consents?.count {
                        it.status == ConsentStatus.ACCEPTED.code
                    } ?: 0

                    eventDetailData.postValue(response)

                    // With statuses ACCEPTED, PENDING, REJECTED, `approveConsents` is 1 and
                    // `totalConsents` is 3, so the PENDING consent (the first one not accepted)
                    // becomes current and is loaded.
                    if (approveConsents < totalConsents) {
                        response.consents?.firstOrNull {
                            it.status != ConsentStatus.ACCEPTED.code
                        }?.id.also {
                            consentId = it ?: ""
                        }
                        // `getConsentDetail` starts its own coroutine, so its loading and error
                        // updates follow from that call, not from this one.
                        getConsentDetail()
                    } else {
                        allConsentsApprovedEvent.value = Unit
                    }

                    loadingState.set(false)
                    val errorState = ErrorViewState(null, null)
                    if (errorState.isError())
                        loadingState.set(false)
                } else {
                    // A non-success code is shown through the screen error view, the same as in
                    // `getConsentDetail`.
                    val errorState = ErrorViewState(baseResponse, null)
                    if (errorState.isError())
                        loadingState.set(false)
                    consentErrorData.postValue(errorState)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    if (throwable.code() == 401 ||
                        throwable.code() == 412
                    ) {
                        // 401 and 412 are reported as an expired token
                        errorLiveData.value =
                            BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                        return@launch
                    }

                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                        if (needsConfirmation) {
                            handleConfirmation(baseResponse.responseMessage, confirmationType)
                            return@launch
                        }
                        val errorState = ErrorViewState(baseResponse, throwable)
                        if (errorState.isError())
                            loadingState.set(false)
                        consentErrorData.postValue(errorState)
                    } else {
                        val errorState = ErrorViewState(null, throwable)
                        if (errorState.isError())
                            loadingState.set(false)
                        consentErrorData.postValue(errorState)
                    }
                } else {
                    val errorState = ErrorViewState(null, throwable)
                    if (errorState.isError())
                        loadingState.set(false)
                    consentErrorData.postValue(errorState)
                }
            }
        }
    }

    /**
     * Logs the QES document of the current event and consent.
     */
    private fun logQesDocument(){
        // Checks the response in a fixed order: a confirmation request first, then an approval
        // request, then the status code. It runs only after `workflowId` has been set by
        // `checkWorkflow` or `createWorkflow`.
        coroutineScope.launch {
            try {
                // Missing `eventId` or `referenceId` values are sent as "".
                val response = consentRepository.logQESDocument(eventId ?: "", referenceId.orEmpty(), getConsentId())
                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                if (needsConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                    return@launch
                }
                if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }

                val responseCode = response.responseCode
                // A success code whose `sent` flag is false ends the call with no event and no
                // error.
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    // Continue only when the document was logged
                            val workflowResult = response.response!!
                            if (workflowResult.sent) {
                                // Onboarding QES stops here and hands control back through
                                // `consentLogStatusLiveData`; every other case continues to the
                                // next consent via `loadEventDetail`.
                                if (isApprovementTypeQES() && fromOnboarding)
                                    consentLogStatusEvent.value = Unit
                                else
                                    loadEventDetail()
                            }
                    return@launch
                } else {
                    // Non-success codes go to the base class's error channel, not to
                    // `consentErrorData`, because this is an action, not a screen load.
                    setErrorLiveData(response)
                }

            } catch (throwable: Throwable){
                // HTTP failures whose body converts are checked for confirmation and approval the
                // same way as a normal response; everything else goes to `handleError`.
                if (throwable is HttpException) {
                    val errorResponse = throwable.toBaseResponse()
                    if (errorResponse != null) {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                        if (needsConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, confirmationType)
                        } else if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                        } else {
                            handleError(errorResponse)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            }
        }
    }

    /**
     * Asks the backend to send the QES SMS code for this event and reference; `otpSentEvent` fires
     * only when the response reports `sent`.
     */
    fun sendOtp() {
        coroutineScope.launch {
            try {
                // The progress flag is cleared in `finally`, so it also resets on the early
                // returns and after exceptions.
                progressLiveData.value = true
                val response = consentRepository.sendQESSms(eventId ?: "", referenceId.orEmpty())
                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                if (needsConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                    return@launch
                }
                if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }

                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    // Check whether the request for the otp was sent successfully
                    val workflowResult = response.response!!
                    if (workflowResult.sent) {
                        // `postValue` delivers on the main thread later, so observers see this
                        // after the coroutine step ends.
                        otpSentSingleEvent.postValue(Unit)
                    }
                    return@launch
                } else {
                    setErrorLiveData(response)
                }

            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val errorResponse = throwable.toBaseResponse()
                    if (errorResponse != null) {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                        if (needsConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, confirmationType)
                        } else if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                        } else {
                            handleError(errorResponse)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Starts the QES chain for a reference: it reuses an existing workflow or creates one, then
     * logs the document.
     */
    fun checkWorkflow(referenceId: String){
        coroutineScope.launch {
            try{
                progressLiveData.value = true
                val baseResponse = eidRepository.checkWorkflow(referenceId)
                val (needsConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                if (needsConfirmation) {
                    handleConfirmation(baseResponse.responseMessage, confirmationType)
                    return@launch
                }
                if (checkForApproval(baseResponse)) {
                    approvalLiveData.value = baseResponse
                    return@launch
                }

                val responseCode = baseResponse.responseCode
                if(responseCode != null && responseCode.toInt() in 200 until 400){

                    val checkWorkFlowResult = baseResponse.response!!

                    // Only an explicit false creates a workflow; a null `workflowFound` goes to
                    // the else branch.
                    if(checkWorkFlowResult.workflowFound == false){
                        createWorkflow()
                    } else {

                        checkWorkFlowResult.workflowDetail?.workflowId.also {
                            // A missing workflow detail or id leaves `workflowId` as "" and the
                            // chain still goes on to `logQesDocument`.
                            workflowId = it ?: ""
                        }

                        logQesDocument()
                    }

                } else {
                    setErrorLiveData(baseResponse)
                }

            } catch (throwable: Throwable){
                if (throwable is HttpException) {
                    val errorResponse = throwable.toBaseResponse()
                    if (errorResponse != null) {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                        if (needsConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, confirmationType)
                        } else if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                        } else {
                            handleError(errorResponse)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }

            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Creates a workflow for the current event with reference type EVENT; on success the response
     * body is the new workflow id.
     */
    private fun createWorkflow(){
        coroutineScope.launch {
            try{
                progressLiveData.value = true
                // A null `eventId` is sent as "".
                val baseResponse = eidRepository.createWorkflow(eventId ?: "", ReferenceType.EVENT)

                val (needsConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                if (needsConfirmation) {
                    handleConfirmation(baseResponse.responseMessage, confirmationType)
                    return@launch
                }
                if (checkForApproval(baseResponse)) {
                    approvalLiveData.value = baseResponse
                    return@launch
                }

                val responseCode = baseResponse.responseCode
                if(responseCode != null && responseCode.toInt() in 200 until 400){
                    // The id must be stored before `logQesDocument` runs, since that step follows
                    // from an assigned workflow.
                    workflowId = baseResponse.response!!
                    logQesDocument()

                } else {
                    setErrorLiveData(baseResponse)
                }

            } catch (throwable: Throwable){
                if (throwable is HttpException) {
                    val errorResponse = throwable.toBaseResponse()
                    if (errorResponse != null) {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                        if (needsConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, confirmationType)
                        } else if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                        } else {
                            handleError(errorResponse)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }


    /**
     * Sends the given status code for the current consent; `getReverseActionCode` produces such a
     * code from the status shown.
     */
    fun updateConsentStatus(status: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val baseResponse: BaseResponse<*> = consentRepository.updateConsentStatus(getConsentId(), status)

                val (needsConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                if (needsConfirmation) {
                    handleConfirmation(baseResponse.responseMessage, confirmationType)
                    return@launch
                }
                if (checkForApproval(baseResponse)) {
                    approvalLiveData.value = baseResponse
                    return@launch
                }

                val responseCode = baseResponse.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    // The server's boolean is posted as it is, whether true or false, and the
                    // fragment decides how to react.
                    val response = baseResponse.response!! as Boolean
                    // Notify the fragment that the consent status was changed
                    this@ConsentDetailViewModel.consentStatusUpdateEvent.postValue(response)
                    // This runs in `viewModelScope`, separate from the base `coroutineScope`, and
                    // broadcasts `ConsentApprovedEvent` after every success code whatever the
                    // boolean says.
                    viewModelScope.launch {
                        eventBus.invokeEvent(AppEvent.ConsentApprovedEvent)
                    }

                } else {
                    setErrorLiveData(baseResponse)
                    // `return@launch` still runs the `finally` block, so progress is cleared on
                    // this path too.
                    return@launch
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val errorResponse = throwable.toBaseResponse()
                    if (errorResponse != null) {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                        if (needsConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, confirmationType)
                        } else if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                        } else {
                            handleError(errorResponse)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                // Runs on every exit path, including the confirmation and approval early returns.
                progressLiveData.value = false
            }
        }
    }

}
