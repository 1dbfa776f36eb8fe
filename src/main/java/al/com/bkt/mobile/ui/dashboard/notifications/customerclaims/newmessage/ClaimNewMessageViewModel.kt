/*
 * Sends one customer message for a claim case and routes the outcome to one of four places:
 * confirmation handling, approvalLiveData, customerFeedback on success, or the error path. Failed
 * HTTP calls whose body can be turned into a base response are routed the same way. Any other
 * throwable goes to handleError. loadingState is the flag the sheet binds to and checks before
 * dismissing.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.newmessage

import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsFeedbackRequest
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsFeedbackResponse
import al.com.bkt.mobile.data.repository.CustomerClaimsRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ClaimNewMessageViewModel(
    private val customerClaimsRepository: CustomerClaimsRepository
) : BaseViewModel() {

    /**
     * Private mutable source kept behind the read-only customerFeedback, so only this class can
     * post results.
     */
    private val customerFeedbackData = MutableLiveData<CustomerClaimsFeedbackResponse>()
    val customerFeedback: LiveData<CustomerClaimsFeedbackResponse> get() = customerFeedbackData

    var loadingState = ObservableBoolean()
    /**
     * Set by the sheet from its arguments before any send; setCustomerFeedback receives it back as
     * a parameter.
     */
    var caseId :String = ""

    fun setCustomerFeedback(caseId : String, feedback : String) {
        coroutineScope.launch {
            try {
                // The progress flag and loadingState are both cleared in finally on every path,
                // including confirmation and approval results.
                progressLiveData.value = true
                loadingState.set(true)
                val request = CustomerClaimsFeedbackRequest(caseId, feedback)
                // A null repository result throws here. That exception is not an HttpException, so
                // it ends in the final else branch and reaches handleError.
                val response = customerClaimsRepository.getCustomerClaimsFeedback(request)!!
                val (hasConfirmation, confirmationType) = checkForConfirmation(response)

                if (hasConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // A non-numeric code makes toInt throw, and that exception is handled by
                    // handleError. For example, "200" and "399" count as success, while "400" goes
                    // to setErrorLiveData.
                    val code = response.responseCode?.toInt()
                    if (code != null && code in 200..399) {
                        // A success code with a null payload throws here and ends in handleError,
                        // so no success is posted.
                        customerFeedbackData.value = response.response!!
                        loadingState.set(false)
                    } else {
                        setErrorLiveData(response)
                        loadingState.set(false)
                    }
                }
            } catch (exception: Throwable) {
                if (exception is HttpException) {
                    // If the error body cannot become a base response, the run branch below passes
                    // the raw exception to handleError.
                    val response = exception.toBaseResponse()
                    response?.let {
                        val (hasConfirmation, confirmationType) = checkForConfirmation(it)
                        if (hasConfirmation) {
                            handleConfirmation(
                                it.responseMessage,
                                confirmationType
                            )
                        } else if (checkForApproval(it)) {
                            approvalLiveData.value = it
                        } else {
                            handleError(it)
                            loadingState.set(false)
                        }
                    } ?: run {
                        handleError(exception)
                        loadingState.set(false)
                    }
                } else {
                    loadingState.set(false)
                    handleError(exception)
                }
            } finally {
                // Runs after whichever branch above completes, so the sheet's toolbar buttons are
                // unblocked even after a confirmation or approval result.
                progressLiveData.value = false
                loadingState.set(false)
            }
        }
    }
}
