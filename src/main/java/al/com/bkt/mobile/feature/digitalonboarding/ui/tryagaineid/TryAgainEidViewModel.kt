/*
 * Asks the repository to create an application workflow for the current application id. The result
 * goes to one of four outputs: a confirmation request, a web-approval payload, a created flag, or
 * an error. Successful and HTTP-error responses pass through the same confirmation-then-approval
 * checks. domainData must be assigned before createApplicationWorkflow is called.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.tryagaineid

import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import al.com.bkt.mobile.feature.digitalonboarding.data.repo.DigitalOnboardingRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TryAgainEidViewModel(
    private val repository: DigitalOnboardingRepository,
) : BaseViewModel() {

    /**
     * A read before assignment throws inside the coroutine's try block, so it ends up in
     * handleError.
     */
    lateinit var domainData: DomainStepData

    /**
     * Exposed below only as read-only LiveData, so only this class sets it.
     */
    private val workflowCreatedEvent = SingleLiveEvent<Boolean>()

    val applicationWorkflowCreated: LiveData<Boolean>
        get() = workflowCreatedEvent

    fun createApplicationWorkflow() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // A null appId is sent as an empty string rather than skipping the call.
                val application = repository.createWorkflow(domainData.appId ?: "")
                val (needsConfirmation, confirmationType) = checkForConfirmation(application)
                // Branch order sets priority: a "200" response that also needs confirmation goes
                // to handleConfirmation. A null responseCode falls to the error branch. A
                // non-numeric code or a null response body throws and is caught below.
                when {
                    // request confirmation
                    needsConfirmation -> handleConfirmation(application.responseMessage, confirmationType)

                    // require web approval
                    checkForApproval(application) -> approvalLiveData.value = application

                    // check for success
                    application.responseCode?.toInt() in 200..399 -> workflowCreatedEvent.value =
                        application.response!!.created

                    // for any other stuff should go here as error
                    else -> setErrorLiveData(application)
                }

            } catch (ex: Throwable) {
                // An HTTP error body is converted to a base response, so confirmation and approval
                // still apply to non-2xx replies. If conversion yields null, the raw exception is
                // handled.
                if (ex is HttpException) {
                    ex.toBaseResponse()?.let {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(it)
                        when {
                            // request confirmation
                            needsConfirmation -> handleConfirmation(it.responseMessage, confirmationType)

                            // require web approval
                            checkForApproval(it) -> approvalLiveData.value = it

                            else -> {
                                // for any other stuff should go here as error
                                handleError(it)
                            }
                        }
                    } ?: handleError(ex)
                } else {
                    handleError(ex)
                }
            } finally {
                // Runs on every exit from the try, so the progress flag is cleared after both
                // success and failure.
                progressLiveData.value = false
            }
        }
    }
}
