/*
 * Asks the repository to move the onboarding application into a customer-requested eID retry
 * stage, then sends the outcome to one of several observable channels. changeStage runs on the
 * inherited coroutineScope and sets progressLiveData to true before the call and false after it. A
 * response is checked first for confirmation, then for approval, then by its response code. HTTP
 * errors whose body parses into a base response go through the same confirmation and approval
 * checks before handleError. domainData must be assigned before changeStage or applicationId is
 * read.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.tryagaineid

import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import al.com.bkt.mobile.feature.digitalonboarding.data.repo.DigitalOnboardingRepository
import al.com.bkt.mobile.feature.digitalonboarding.ui.base.BaseDigitalOnboardingViewModel
import al.com.bkt.mobile.feature.digitalonboarding.util.dataprovider.DigitalOnboardingDataProvider
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent

import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class TryAgainEidByCustomerRequestViewModel(
    private val repository: DigitalOnboardingRepository,
    digitalOnboardingDataProvider: DigitalOnboardingDataProvider
) : BaseDigitalOnboardingViewModel(repository, digitalOnboardingDataProvider) {

    /**
     * Being lateinit, reading this before assignment throws UninitializedPropertyAccessException,
     * and both applicationId and changeStage read it.
     */
    lateinit var domainData: DomainStepData
    /**
     * A null appId is reported as an empty string rather than null.
     */
    override val applicationId: String get() = domainData.appId.orEmpty()

    /**
     * Kept private and exposed only as read-only LiveData through stageChanged, so only this class
     * can post stage changes.
     */
    private val stageChangedEvent = SingleLiveEvent<Boolean>()
    val stageChanged: LiveData<Boolean> = stageChangedEvent

    fun changeStage() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.changeStageForCustomerRetryEid(domainData.appId.orEmpty())
                // Confirmation is tested before approval, so a response that matches both is
                // handled as a confirmation.
                val (needsConfirmation, type) = checkForConfirmation(response)
                if (needsConfirmation) {
                    handleConfirmation(response.responseMessage, type)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // The code is parsed with toInt, so a non-numeric code throws
                    // NumberFormatException, which the catch below passes to handleError; for
                    // example "204" succeeds while "400" goes to setErrorLiveData.
                    val responseCode = response.responseCode
                    // Only 2xx and 3xx codes count as success
                    if (responseCode != null && responseCode.toInt() in 200 until 400) {
                        stageChangedEvent.value = response.response!!
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                // Only an HttpException carries an error body that can be parsed; any other
                // throwable goes straight to handleError.
                if (e is HttpException) {
                    val response = e.toBaseResponse()
                    if (response != null) {
                        val (needsConfirmation, type) = checkForConfirmation(response)
                        if (needsConfirmation) {
                            handleConfirmation(response.responseMessage, type)
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } else {
                        // When the error body cannot be converted into a base response, the
                        // exception itself is reported instead.
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // Runs on success and on every caught error, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }
}
