/*
 * Drives a consent-event overview screen. It loads one event's detail and its consents, derives
 * counts and the rules for enabling approve, reject and the comment field, and runs the approve,
 * reject, OTP-send and eID-workflow actions through two repositories. Each action launches a
 * coroutine in coroutineScope and sets progressLiveData around the call. The response is checked
 * in order: checkForConfirmation, then checkForApproval, then a 200..399 status check, and
 * otherwise the error path; an HttpException body goes through the same first two checks after
 * toBaseResponse. Setting eventId starts the load. After a load, a CountDownTimer may publish the
 * remaining time until onCleared cancels it.
 */
package al.com.bkt.mobile.consent.ui.overview

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.model.ReferenceType
import al.com.bkt.mobile.common.bkteid.data.model.CheckWorkFlowResult
import al.com.bkt.mobile.common.bkteid.data.repo.EIDRepository
import al.com.bkt.mobile.consent.model.CommentRequireType
import al.com.bkt.mobile.consent.model.ConsentStatus
import al.com.bkt.mobile.consent.model.EventDetail
import al.com.bkt.mobile.consent.model.EventStatus
import al.com.bkt.mobile.consent.model.QESGenericIsSentResult
import al.com.bkt.mobile.consent.model.mapToConsentOverviewList
import al.com.bkt.mobile.consent.repo.ConsentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import android.os.CountDownTimer

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Exposes results as LiveData; one-shot outcomes such as approved, rejected or OTP sent use
 * SingleLiveEvent so an observer handles each outcome only once.
 */
class ConsentOverviewViewModel(
    private val consentRepository: ConsentRepository,
    private val eidRepository: EIDRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    companion object {
        /**
         * Converts the server's remaining time in seconds to the timer's milliseconds, and
         * converts ticks back to whole seconds.
         */
        const val SECOND_AS_MILLISECOND = 1000L
    }

    private var eventId: String? = null
    fun getEventId(): String? = eventId
    /**
     * Stores the id and starts getEventDetail at once, so calling it again with the same id
     * reloads the screen.
     */
    fun setEventId(value: String) {
        eventId = value
        getEventDetail(value)
    }

    private var productName: String? = null
    fun getProductName(): String? = productName
    fun setProductName(productName: String?) {
        this.productName = productName
    }

    /**
     * Only stored and returned here; no logic in this class reads it.
     */
    private var readOnlyMode: Boolean = false
    fun getReadOnlyMode(): Boolean = readOnlyMode
    fun setReadOnlyMode(readOnlyMode: Boolean) {
        this.readOnlyMode = readOnlyMode
    }

    /**
     * Held for the screen; rejectEvent takes its comment as a parameter and does not read this
     * field.
     */
    private var comment: String? = null
    fun getComment(): String? = comment
    fun setComment(comment: String?) {
        this.comment = comment
    }


    /**
     * Recomputed on every successful load; stays 0 before the first load and when the event has no
     * consent list.
     */
    private var totalConsents = 0
    fun getTotalConsents(): Int = totalConsents

    /**
     * Counts consents whose status equals the ACCEPTED code; for example, three consents with two
     * accepted give totalConsents 3 and approveConsents 2.
     */
    private var approveConsents = 0
    fun getApproveConsents(): Int = approveConsents

    /**
     * Must be set before sendOtp, which force-unwraps it together with eventId.
     */
    var referenceId: String? = null

    /**
     * Starts true so the loading placeholder shows before the first response; each finished load
     * branch sets it to false.
     */
    val loadingState = ObservableBoolean(true)

    private val _eventDetailLiveData = MutableLiveData<EventDetail>()
    val eventDetailLiveData: LiveData<EventDetail> = _eventDetailLiveData

    private val _eventDetailItemsLiveData = MutableLiveData<List<ConsentOverviewItem>>()
    val eventDetailItemsLiveData: LiveData<List<ConsentOverviewItem>> = _eventDetailItemsLiveData

    private val _eventDetailErrorLiveData = MutableLiveData<ErrorViewState>()
    val eventDetailErrorLiveData: LiveData<ErrorViewState> = _eventDetailErrorLiveData

    private val _eventApproved = SingleLiveEvent<Unit>()
    val eventApproved: LiveData<Unit> = _eventApproved

    private val _triggerCheckWorkflow = SingleLiveEvent<Unit>()
    val triggerCheckWorkflowEvent: LiveData<Unit> = _triggerCheckWorkflow

    private val _workflowCreated = SingleLiveEvent<Unit>()
    val workFlowCreatedEvent: LiveData<Unit> = _workflowCreated

    private val _videoNotStarted = SingleLiveEvent<String>()
    /**
     * Carries the workflow id so the UI can continue the video step for that workflow.
     */
    val videNotStartedEvent: LiveData<String> = _videoNotStarted

    //consent reject
    private val _eventRejected = SingleLiveEvent<Unit>()
    val eventRejected: LiveData<Unit> = _eventRejected

    private val _otpSent = SingleLiveEvent<Unit>()
    val otpSentEvent: LiveData<Unit> = _otpSent

    private val _eidVerification = SingleLiveEvent<Unit>()
    val eidVerificationEvent: LiveData<Unit> = _eidVerification

    private val _eidPending = SingleLiveEvent<Unit>()
    val eidPendingEvent: LiveData<Unit> = _eidPending

    private val _eidRejectionThresholdExceeded = SingleLiveEvent<Unit>()
    val eidRejectionThresholdExceededEvent: LiveData<Unit> = _eidRejectionThresholdExceeded

    /**
     * Holds the running timer so onCleared can cancel it; onFinish sets it back to null.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Plain MutableLiveData keeps the last formatted text, so a re-attached observer sees the
     * current countdown value.
     */
    private val _onRemainingTimeChanged = MutableLiveData<String>()
    val onRemainingTimeChanged: LiveData<String> = _onRemainingTimeChanged

    private val _onRemainingTimeExpired = SingleLiveEvent<Unit>()
    val onRemainingTimeExpired: LiveData<Unit> = _onRemainingTimeExpired

    /**
     * Called from checkWorkflow only when the server reports no workflow. On success it posts
     * triggerCheckWorkflow so the UI can check the new workflow's state again.
     */
    private fun createWorkflow() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = eidRepository.createWorkflow(
                    eventId ?: "", ReferenceType.EVENT
                )
                // A confirmation response ends the flow before the approval and status checks,
                // whatever its status code.
                val (isConfirmation, modalType) = checkForConfirmation(response)
                if (isConfirmation) {
                    handleConfirmation(response.responseMessage, modalType)
                    return@launch
                }
                if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }
                // A null code gives null, which the range check treats as false, so it falls to
                // setErrorLiveData; for example, 204 passes and 400 does not.
                if (response.responseCode?.toInt() in 200..399) {
                    // The force-unwrap and cast throw if the body is missing or of another type;
                    // the catch block below then routes the exception to handleError.
                    val data = response.response!!
                    data as String
                    _triggerCheckWorkflow.value = Unit
                } else {
                    setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                // toBaseResponse turns the HTTP error body into a response; if it yields null, the
                // generic handleError(e) below handles the exception.
                if (e is HttpException) {
                    e.toBaseResponse()?.let {
                        val (isConfirmation, modalType) = checkForConfirmation(it)
                        if (isConfirmation) {
                            handleConfirmation(it.responseMessage, modalType)
                            return@launch
                        }
                        if (checkForApproval(it)) {
                            approvalLiveData.value = it
                            return@launch
                        }
                        handleError(it)
                        return@launch
                    }
                }
                handleError(e)
            } finally {
                // Runs even after return@launch, so the progress indicator is cleared on every
                // exit path.
                progressLiveData.value = false
            }
        }
    }
    /**
     * Same flow as createWorkflow; a successful Boolean body posts eventApproved.
     */
    fun approveEvent(id: String) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = consentRepository.approveEvent(id)
                val (isConfirmation, modalType) = checkForConfirmation(response)
                if (isConfirmation) {
                    handleConfirmation(response.responseMessage, modalType)
                    return@launch
                }
                if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }
                if (response.responseCode?.toInt() in 200..399) {
                    val data = response.response!!
                    data as Boolean
                    _eventApproved.postValue(Unit)
                } else {
                    setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    e.toBaseResponse()?.let {
                        val (isConfirmation, modalType) = checkForConfirmation(it)
                        if (isConfirmation) {
                            handleConfirmation(it.responseMessage, modalType)
                            return@launch
                        }
                        if (checkForApproval(it)) {
                            approvalLiveData.value = it
                            return@launch
                        }
                        handleError(it)
                        return@launch
                    }
                }
                handleError(e)
            } finally {
                progressLiveData.value = false
            }
        }
    }


    /**
     * Routes the eID workflow state: no workflow creates one, "Accepted" reports it as created,
     * and "NotStarted" or a "Rejected" under the limit asks for the video with the workflow id.
     * The comparisons are exact, case-sensitive strings.
     */
    fun checkWorkflow(referenceId: String) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = eidRepository.checkWorkflow(referenceId)
                val (isConfirmation, modalType) = checkForConfirmation(response)
                if (isConfirmation) {
                    handleConfirmation(response.responseMessage, modalType)
                    return@launch
                }
                if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }
                if (response.responseCode?.toInt() in 200..399) {
                    val data = response.response!!
                    data as CheckWorkFlowResult
                    if (data.workflowFound == false) {
                        // its workflow not created yet, create it
                        createWorkflow()
                    } else if (data.workflowFound == true && data.workflowDetail?.videoVerificationStatus == "Accepted") {
                        _workflowCreated.value = Unit
                    } else if (data.workflowFound == true && data.workflowDetail?.videoVerificationStatus == "NotStarted") {
                        _videoNotStarted.value = data.workflowDetail?.id ?: ""
                    } else if (data.workflowFound == true && data.workflowDetail?.videoVerificationStatus == "Rejected") {
                        if (data.workflowDetail?.workflowLimitReached == true) {
                            // A rejected video with the workflow limit reached stops retries with
                            // the threshold event instead of offering another video attempt.
                            _eidRejectionThresholdExceeded.postValue(Unit)
                        } else {
                            _videoNotStarted.value = data.workflowDetail?.id ?: ""
                        }
                    } else {
                        // Also reached when workflowFound is null, or when a found workflow has
                        // any other status or no detail.
                        _eidPending.postValue(Unit)
                    }
                } else {
                    setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    e.toBaseResponse()?.let {
                        val (isConfirmation, modalType) = checkForConfirmation(it)
                        if (isConfirmation) {
                            handleConfirmation(it.responseMessage, modalType)
                            return@launch
                        }
                        if (checkForApproval(it)) {
                            approvalLiveData.value = it
                            return@launch
                        }
                        handleError(it)
                        return@launch
                    }
                }
                handleError(e)
            } finally {
                progressLiveData.value = false
            }
        }
    }


    /**
     * Reads productName from the loaded event detail, not from the productName field, so it is
     * blank before a load succeeds. The eight trailing nulls fill SuccessArgs' remaining
     * positional parameters.
     */
    fun getApproveSuccessArgs(): SuccessArgs {
        val productName = eventDetailLiveData.value?.productName ?: ""

        return SuccessArgs(
            stringProvider.getLocalizedTextById(R.string.success),
            stringProvider.getLocalizedTextById(R.string.event_approve_success_message, listOf("productName" to productName)),
            Animation.SUCCESS,
            stringProvider.getLocalizedTextById(R.string.go_to_my_finance),
            stringProvider.getLocalizedTextById(R.string.return_to_my_consents),
            listOf(),
            null, null, null, null, null, null, null, null
        )
    }

    /**
     * Mirrors getApproveSuccessArgs and differs only in the reject message text.
     */
    fun getRejectSuccessArgs(): SuccessArgs {
        val productName = eventDetailLiveData.value?.productName ?: ""
        return SuccessArgs(
            stringProvider.getLocalizedTextById(R.string.success),
            stringProvider.getLocalizedTextById(R.string.event_reject_success_message, listOf("productName" to productName)),
            Animation.SUCCESS,
            stringProvider.getLocalizedTextById(R.string.go_to_my_finance),
            stringProvider.getLocalizedTextById(R.string.return_to_my_consents),
            listOf(),
            null, null, null, null, null, null, null, null
        )
    }
    fun getSignCompleteWaitingMessage(): String {
        val eventDetail = _eventDetailLiveData.value
        val message = eventDetail?.signCompleteWaitingMessage
        return message ?: ""
    }

    /**
     * Posts an empty ErrorViewState first so a previous error view is cleared. The consent counts
     * are set before the detail is posted, so observers reacting to eventDetailLiveData read
     * updated counts. Because postValue is used, observers may receive the values after this
     * coroutine continues.
     */
    fun getEventDetail(id: String) {
        coroutineScope.launch {
            loadingState.set(true)
            //hide shimmer and error view
            _eventDetailErrorLiveData.postValue(ErrorViewState(null, null))
            try {
                val response = consentRepository.getEventDetail(id)
                if (response.responseCode?.toInt() in 200..399) {
                    val data = response.response!!
                    // Calculate total and approve consents
                    totalConsents = data.consents?.size ?: 0
                    approveConsents = data.consents?.filter {
                        it.status == ConsentStatus.ACCEPTED.code
                    }?.size ?: 0

                    _eventDetailLiveData.postValue(data)
                    _eventDetailItemsLiveData.postValue(data.mapToConsentOverviewList())
                    loadingState.set(false)

                    if (shouldShowRemainingTime(data)) {
                        // For example, remainingTime 90 yields a 90000 ms timer ticking every 1000
                        // ms.
                        val remainingTimeSeconds =
                            data.remainingTime?.toInt()
                        if (remainingTimeSeconds != null) {
                            countDownTimer = object : CountDownTimer(
                                remainingTimeSeconds * SECOND_AS_MILLISECOND,
                                SECOND_AS_MILLISECOND
                            ) {
                                override fun onTick(millisUntilFinished: Long) {
                                    // Integer division truncates, so 59500 ms remaining shows as
                                    // 59 seconds.
                                    val remainingSeconds = millisUntilFinished / SECOND_AS_MILLISECOND
                                    _onRemainingTimeChanged.postValue(
                                        stringProvider.formatRemainingTimeSeconds(remainingSeconds)
                                    )
                                }

                                override fun onFinish() {
                                    // Posts expiry and drops the reference so onCleared has
                                    // nothing left to cancel.
                                    _onRemainingTimeExpired.postValue(Unit)
                                    countDownTimer = null
                                }
                            }
                            countDownTimer?.start()
                        }
                    }
                    // Clears any error view again after a successful load.
                    val state = ErrorViewState(null, null)
                    _eventDetailErrorLiveData.postValue(state)
                    if (state.isError())
                        loadingState.set(false)
                } else {
                    // Post shows error view
                    val state = ErrorViewState(response, null)
                    _eventDetailErrorLiveData.postValue(state)
                    //hide shimmer
                    if (state.isError())
                        loadingState.set(false)
                }
            }
            catch (e: Throwable) {
                if (e is HttpException) {
                    // A 401 or 412 goes to the shared errorLiveData marked as a sensitive message
                    // instead of the screen's error view, and skips the confirmation check.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(
                            message = e.message(),
                            code = e.code(),
                            sensitiveErrorMessage = true
                        )
                        return@launch
                    }
                    // Only confirmation is checked here; there is no approval check, unlike the
                    // action methods.
                    e.toBaseResponse()?.let {
                        val (isConfirmation, modalType) = checkForConfirmation(it)
                        if (isConfirmation) {
                            handleConfirmation(it.responseMessage, modalType)
                            return@launch
                        }
                        // Post shows error view
                        val state = ErrorViewState(it, e)
                        _eventDetailErrorLiveData.postValue(state)
                        //hide shimmer
                        if (state.isError())
                            loadingState.set(false)
                    } ?: run {
                        // Post shows error view
                        val state = ErrorViewState(null, e)
                        _eventDetailErrorLiveData.postValue(state)
                        //hide shimmer
                        if (state.isError())
                            loadingState.set(false)
                    }
                } else {
                    val state = ErrorViewState(null, e)
                    _eventDetailErrorLiveData.postValue(state)
                    //hide shimmer
                    if (state.isError())
                        loadingState.set(false)
                }
            }
        }
    }

    /**
     * A null consent list gives false, while an empty list gives true because all() holds for no
     * elements.
     */
    fun hasAllConsentsApproved(response: EventDetail): Boolean {
        return response.consents?.all {
            ConsentStatus.getConsentStatusByValue(it.status ?: "") == ConsentStatus.ACCEPTED
        } ?: false
    }
    /**
     * Both a null list and an empty list count as having no consents.
     */
    fun hasConsent(response: EventDetail): Boolean {
        return response.consents?.isNotEmpty() == true
    }
    /**
     * True when at least one consent maps to PENDING or REJECTED; a null or empty list gives
     * false.
     */
    fun hasEventAnyPendingOrRejectedConsent(response: EventDetail): Boolean {
        return response.consents?.any {
            val statusEnum = ConsentStatus.getConsentStatusByValue(it.status ?: "")
            statusEnum == ConsentStatus.PENDING || statusEnum == ConsentStatus.REJECTED
        } ?: false
    }


    /**
     * An event without consents can always be approved; with consents, one that is not accepted
     * disables approval, e.g. [ACCEPTED, PENDING] gives false.
     */
    fun isApproveShouldBeEnabled(response: EventDetail): Boolean {
        return if (hasConsent(response)) hasAllConsentsApproved(response) else true
    }

    /**
     * Only the MANDATORY value counts; any other or unknown type makes the comment optional.
     */
    fun isCommentMandatory(response: EventDetail): Boolean {
        val commentRequireTypeStr = response.commentRequireType
        val commentRequireType = CommentRequireType.getEnumByValue(commentRequireTypeStr ?: "")
        return commentRequireType == CommentRequireType.MANDATORY
    }

    fun isCommentMandatoryAndEmpty(response: EventDetail, comment: String?): Boolean {
        val isMandatory = isCommentMandatory(response)
        // Only null or zero-length text counts as empty; a comment of spaces passes.
        return isMandatory && (comment == null || comment.isEmpty())
    }

    /**
     * The comment field is shown exactly when rejection is allowed.
     */
    fun isCommentShouldShow(response: EventDetail): Boolean {
        return isRejectShouldBeEnabled(response)
    }

    // Method to check if infoMessage exist
    fun isInfoMessageExist(): Boolean {
        val value = _eventDetailLiveData.value
        // A missing detail, a missing message or a zero-length message all give false.
        return value?.signCompleteWaitingMessage?.length?.let {
            it > 0
        } ?: false
    }

    /**
     * approveOnly overrides everything. Otherwise an event without consents can be rejected, and
     * one with consents can be rejected only if some consent is pending or rejected, e.g.
     * [ACCEPTED, REJECTED] gives true.
     */
    fun isRejectShouldBeEnabled(response: EventDetail): Boolean {
            return if (response.approveOnly) {
                // product.ApproveOnly==true
                false
            } else {
                if (!hasConsent(response)) {
                    // product has no consents
                    true
                } else {
                    // product has consents
                    hasEventAnyPendingOrRejectedConsent(response)
                }
            }
    }
    /**
     * Cancelling stops onTick and onFinish from posting after the ViewModel is gone.
     */
    override fun onCleared() {
        // Stop timer
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    /**
     * Shows the countdown only while the event waits for action with a positive remaining time. An
     * event that is both mandatory and in idle mode hides it; for example, a remainingTime of 0 or
     * a mandatory idle event gives false.
     */
    fun shouldShowRemainingTime(eventDetail: EventDetail): Boolean {
        return EventStatus.getEventStatusByValue(eventDetail.status ?: "") == EventStatus.WAITING_FOR_ACTION
                && eventDetail.remainingTime != null
                && (eventDetail.remainingTime?.toInt() ?: 0 > 0)
                && !(eventDetail.mandatory && eventDetail.idleMode)
    }
    /**
     * Same response flow as approveEvent; the comment passed in is sent as is, even when null.
     */
    fun rejectEvent(id: String, comment: String?) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = consentRepository.rejectEvent(id, comment)
                val (isConfirmation, modalType) = checkForConfirmation(response)
                if (isConfirmation) {
                    handleConfirmation(response.responseMessage, modalType)
                    return@launch
                }
                if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }
                if (response.responseCode?.toInt() in 200..399) {
                    val data = response.response!!
                    data as Boolean
                    _eventRejected.postValue(Unit)
                } else {
                    setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    e.toBaseResponse()?.let {
                        val (isConfirmation, modalType) = checkForConfirmation(it)
                        if (isConfirmation) {
                            handleConfirmation(it.responseMessage, modalType)
                            return@launch
                        }
                        if (checkForApproval(it)) {
                            approvalLiveData.value = it
                            return@launch
                        }
                        handleError(it)
                        return@launch
                    }
                }
                handleError(e)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * eventId and referenceId are force-unwrapped inside the try. If either is unset, the
     * NullPointerException reaches handleError, not the HTTP branch.
     */
    fun sendOtp() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = consentRepository.sendQESSms(eventId!!, referenceId!!)
                val (isConfirmation, modalType) = checkForConfirmation(response)
                if (isConfirmation) {
                    handleConfirmation(response.responseMessage, modalType)
                    return@launch
                }
                if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }
                if (response.responseCode?.toInt() in 200..399) {
                    val data = response.response!!
                    data as QESGenericIsSentResult
                    // sent true means the OTP SMS went out. False posts eidVerification so the
                    // user goes through eID verification instead.
                    if (data.sent) {
                        _otpSent.postValue(Unit)
                    } else {
                        _eidVerification.postValue(Unit)
                    }
                } else {
                    setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    e.toBaseResponse()?.let {
                        val (isConfirmation, modalType) = checkForConfirmation(it)
                        if (isConfirmation) {
                            handleConfirmation(it.responseMessage, modalType)
                            return@launch
                        }
                        if (checkForApproval(it)) {
                            approvalLiveData.value = it
                            return@launch
                        }
                        handleError(it)
                        return@launch
                    }
                }
                handleError(e)
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
