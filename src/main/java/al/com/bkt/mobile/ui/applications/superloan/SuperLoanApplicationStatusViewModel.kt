/*
 * Loads one super loan application's details by case id and exposes the detail, its error state
 * and a loading flag to the screen. It also relays consent-approval events from the shared event
 * bus. getApplicationDetails stores the detail on a 200–399 code and otherwise posts an
 * ErrorViewState. The exceptions are HTTP 401/412 failures, which go to errorLiveData, and
 * confirmation responses, which go to handleConfirmation. Those two branches return without
 * changing loadingState.
 */
package al.com.bkt.mobile.ui.applications.superloan

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.bktutil.util.getEvent
import al.com.bkt.mobile.digitalapplications.superloan.data.ApplicationDetail
import al.com.bkt.mobile.digitalapplications.superloan.repo.SuperLoanRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SuperLoanApplicationStatusViewModel(
    private val superLoanRepository: SuperLoanRepository,
    private val eventBus: EventBus,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Assigned only in the success branch of getApplicationDetails; reading it before a successful
     * load throws UninitializedPropertyAccessException.
     */
    lateinit var applicationDetail: ApplicationDetail

    /**
     * Starts true so the screen shows loading before the first request completes.
     */
    val loadingState = ObservableBoolean(true)

    private val mutableApplicationDetail: MutableLiveData<ApplicationDetail> = MutableLiveData()
    val applicationDetailLiveData: LiveData<ApplicationDetail> = mutableApplicationDetail

    private val mutableApplicationDetailError: MutableLiveData<ErrorViewState> = MutableLiveData()
    val applicationDetailErrorLiveData: LiveData<ErrorViewState> = mutableApplicationDetailError

    private val mutableConsentApprovedEvent = SingleLiveEvent<Unit>()
    val consentApprovedEvent: LiveData<Unit> = mutableConsentApprovedEvent

    init {
        // Runs in viewModelScope, so the subscription is cancelled when the ViewModel is cleared;
        // delivered events go to handleConsentEvent.
        viewModelScope.launch {
            eventBus.getEvent {
                handleConsentEvent(it)
            }
        }
    }

    private fun handleConsentEvent(event: AppEvent) {
        // Every other event type is ignored; postValue lets this run off the main thread.
        if (event == AppEvent.ConsentApprovedEvent) {
            mutableConsentApprovedEvent.postValue(Unit)
        }
    }

    fun getApplicationDetails(caseId: String) {
        // No global progress indicator; 401/412 responses are forwarded as reset errors
        val showProgress = false
        val handle401 = true
        coroutineScope.launch {
            try {
                if (showProgress)
                    progressLiveData.value = true
                loadingState.set(true)
                // Clears any earlier error before the request, so a retry does not keep showing
                // the old error.
                mutableApplicationDetailError.value = ErrorViewState()
                val response: BaseResponse<ApplicationDetail> =
                    superLoanRepository.getApplicationDetails(
                        caseId
                    )
                // A null code gives null, which is not in the range and falls to the else branch;
                // for example, 302 counts as success and 404 as failure.
                if (response.responseCode?.toInt() in (200..399)) {
                    // A success code with no body throws here, and the catch below reports that as
                    // a non-HTTP throwable.
                    response.response!!.let {
                        applicationDetail = it
                        mutableApplicationDetail.postValue(it)
                    }
                    loadingState.set(false)
                    // Posts an empty ErrorViewState to clear the error display after a success.
                    mutableApplicationDetailError.postValue(ErrorViewState())

                } else {
                    loadingState.set(false)
                    mutableApplicationDetailError.postValue(
                        ErrorViewState(
                            response = response
                        )
                    )
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // handle401 is true, so every 401 or 412 is forwarded as a sensitive
                    // BaseError; the early return skips the error LiveData, while finally still
                    // runs.
                    if ((e.code() == 401 || e.code() == 412) && handle401) {
                        errorLiveData.value = BaseError(
                            message = e.message(),
                            code = e.code(),
                            sensitiveErrorMessage = true
                        )
                        return@launch
                    }
                    // When the HTTP error body cannot be turned into a response, only the
                    // throwable is reported.
                    val response = e.toBaseResponse()
                    if (response != null){
                        val (confirm, confirmationType) = checkForConfirmation(response)
                        // A response that needs confirmation goes to handleConfirmation with its
                        // message and type, and no error state is posted.
                        if (confirm) {
                            handleConfirmation(response.responseMessage, confirmationType)
                            return@launch
                        }
                        loadingState.set(false)
                        mutableApplicationDetailError.postValue(ErrorViewState(response = response, throwable = e))
                    } else {
                        loadingState.set(false)
                        mutableApplicationDetailError.postValue(ErrorViewState(throwable = e))
                    }
                } else {
                    // Non-HTTP failures, including a missing body on a success code, post only the
                    // throwable.
                    loadingState.set(false)
                    mutableApplicationDetailError.postValue(ErrorViewState(throwable = e))
                }
            } finally {
                if (showProgress)
                    progressLiveData.value = false
            }
        }
    }

    fun sendLoanApplicationStatus(){
        // Records only the analytics event; no screen state changes.
        analyticsManager.recordEvent(event = Event.SuperLoanApplicationStatusEvent)
    }

}
