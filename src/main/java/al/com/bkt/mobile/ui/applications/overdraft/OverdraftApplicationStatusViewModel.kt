/*
 * Loads an overdraft application's detail by case id, maps it into an OverdraftStatusModel and
 * decides whether the consent step may be opened. It also sends the customer's decision on that
 * case and records an analytics event. Loading state and results go out through ObservableBoolean
 * fields and LiveData. Detail failures go to a screen-level ErrorViewState, while decision
 * failures and session errors go to the handlers inherited from BaseViewModel.
 * isCustomerDecisionNeeded reads the model stored by getApplicationDetail, so it only gives a
 * meaningful answer after a successful load.
 */
package al.com.bkt.mobile.ui.applications.overdraft

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftCustomerDecisionType
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftSendCustomerDecisionRequest
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftSendCustomerDecisionResponse
import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.OverdraftApplicationDetailToStatusModelMapper

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch
import retrofit2.HttpException

class OverdraftApplicationStatusViewModel(
    internal val repository: OverdraftApplicationRepository,
    internal val mapper: OverdraftApplicationDetailToStatusModelMapper,
    internal val scopeManager: ScopeManager,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Starts true so the screen shows loading before the first getApplicationDetail call finishes.
     */
    val loadingState = ObservableBoolean(true)
    val canGoToConsent = ObservableBoolean(false)

    /**
     * Writable only inside the module; views observe the read-only LiveData below.
     */
    internal val detailData = MutableLiveData<OverdraftStatusModel>()
    val applicationDetailLiveData: LiveData<OverdraftStatusModel> get() = detailData

    internal val errorData = MutableLiveData(ErrorViewState(null, null))
    val applicationDetailErrorLiveData: LiveData<ErrorViewState> get() = errorData

    internal val sendDecisionResponseEvent = SingleLiveEvent<OverdraftSendCustomerDecisionResponse>()
    val sendCustomerDecisionResponseLiveData: LiveData<OverdraftSendCustomerDecisionResponse> get() = sendDecisionResponseEvent

    fun getApplicationDetail(caseId: String) {
        coroutineScope.launch {
            try {
                loadingState.set(true)
                // Clears any earlier error so a retry does not keep showing the previous failure
                // while loading.
                errorData.value = ErrorViewState(null, null)

                // A null repository result throws here, and the catch block turns it into a screen
                // error through the non-HttpException branch.
                val response = repository.getApplicationDetail(caseId)!!
                // A null responseCode fails the range check and goes to the else branch. For
                // example, 204 counts as success and 400 becomes an ErrorViewState built from the
                // response.
                if (response.responseCode?.toInt() in 200..399) {
                    val detailResponse = response.response!!
                    detailData.value = mapper.map(detailResponse)

                    loadingState.set(false)

                    //If contains consents and status needs action then allow the button
                    when {
                        !scopeManager.hasRight(Scope.CONSENTS) -> {
                            canGoToConsent.set(false)
                        }
                        detailResponse.statusOfProvider == "Pending-GetConsentStatus" ||
                                detailResponse.statusOfProvider == "Pending-CustomerDecision" -> {
                            canGoToConsent.set(true)
                        }
                        else -> {
                            canGoToConsent.set(false)
                        }
                    }

                    val errorState = ErrorViewState(null, null)
                    if (errorState.isError()) {
                        errorData.value = errorState
                        loadingState.set(false)
                    }
                } else {
                    // errorData and loadingState change only when the built state reports
                    // isError().
                    val errorState = ErrorViewState(response, null)
                    if (errorState.isError()) {
                        errorData.value = errorState
                        loadingState.set(false)
                    }
                }
            } catch (t: Throwable) {
                when {
                    t is HttpException -> {
                        // Session related errors are passed to the shared error handling
                        if (t.code() == 401 || t.code() == 412) {
                            errorLiveData.value = BaseError(
                                message = t.message(),
                                code = t.code(),
                                sensitiveErrorMessage = true
                            )
                            return@launch
                        }
                        val response = t.toBaseResponse()
                        if (response != null) {
                            // A confirmation response is passed to handleConfirmation instead of
                            // being shown as an error, and nothing after it runs.
                            val (isConfirmation, confirmationType) = response.checkForConfirmation()
                            when {
                                isConfirmation -> {
                                    handleConfirmation(response.responseMessage, confirmationType)
                                    return@launch
                                }
                                else -> {
                                    // The parsed body and the exception are both kept, so the
                                    // error view can draw on either.
                                    val errorState = ErrorViewState(response, t)
                                    if (errorState.isError()) {
                                        errorData.value = errorState
                                        loadingState.set(false)
                                    }
                                }
                            }
                        } else {
                            val errorState = ErrorViewState(null, t)
                            if (errorState.isError()) {
                                errorData.value = errorState
                                loadingState.set(false)
                            }
                        }
                    }
                    else -> {
                        val errorState = ErrorViewState(null, t)
                        if (errorState.isError()) {
                            errorData.value = errorState
                            loadingState.set(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Before any successful load the model is null, so the comparison is false.
     */
    fun isCustomerDecisionNeeded() =
        detailData.value?.statusOfProvider == "Pending-CustomerDecision"

    /**
     * Sends the chosen decision, identified by type.code, for the given case. The reply is routed,
     * in this order, to confirmation handling, the approval LiveData, the one-time success event
     * or the shared error handling.
     */
    fun sendCustomerDecision(caseId: String, type: OverdraftCustomerDecisionType) {
        coroutineScope.launch {
            try {
                // Progress is cleared in the finally block, so it resets on success, on a handled
                // response and on any thrown error.
                progressLiveData.value = true
                val request = OverdraftSendCustomerDecisionRequest(caseId, type.code)
                val response = repository.sendCustomerDecision(request)!!
                val (isConfirmation, confirmationType) = response.checkForConfirmation()
                when {
                    isConfirmation -> {
                        handleConfirmation(response.responseMessage, confirmationType)
                    }
                    response.checkForApproval() -> {
                        approvalLiveData.value = response
                    }
                    // This is checked only after confirmation and approval, so a 2xx reply that
                    // needs either one never reaches the success event.
                    response.responseCode?.toInt() in 200..399 -> {
                        // A success code with a null body throws here and ends in handleError(t)
                        // through the generic catch branch.
                        sendDecisionResponseEvent.value = response.response!!
                    }
                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (t: Throwable) {
                when {
                    t is HttpException -> {
                        // An HTTP error whose body parses is checked for confirmation and approval
                        // like a normal reply; any other failure goes to handleError.
                        val response = t.toBaseResponse()
                        if (response != null) {
                            val (isConfirmation, confirmationType) = response.checkForConfirmation()
                            when {
                                isConfirmation -> {
                                    handleConfirmation(response.responseMessage, confirmationType)
                                }
                                response.checkForApproval() -> {
                                    approvalLiveData.value = response
                                }
                                else -> {
                                    handleError(response)
                                }
                            }
                        } else {
                            handleError(t)
                        }
                    }
                    else -> {
                        handleError(t)
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Only records the analytics event; no repository call is made.
     */
    fun sendOverdraftApplicationStatus() {
        analyticsManager.recordEvent(Event.OverdraftApplicationStatusEvent)
    }

    companion object
}
