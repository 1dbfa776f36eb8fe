/*
 * Validates a police code against the uniref repository and sorts the outcome into a confirmation
 * prompt, an approval request, a success event for navigation or an error. Successful and error
 * HTTP responses pass through the same confirmation and approval checks in the same order.
 * nextEnabled is driven by validateReferenceNo and backs the screen's Next button.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.insurance.ks.PoliceCodeValidationResponse
import al.com.bkt.mobile.data.repository.UnirefRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class PoliceCodeValidationViewModel(private val unirefRepository: UnirefRepository, private val analyticsManager: AnalyticsManager) : BaseViewModel() {

    /**
     * Starts false, so Next stays disabled until validateReferenceNo sees non-empty text.
     */
    val nextEnabled = ObservableField(false)

    private val policePaymentEvent = SingleLiveEvent<PoliceCodeValidationResponse>()

    val policePaymentLiveData: LiveData<PoliceCodeValidationResponse>
        get() = policePaymentEvent

    fun sendPoliceValidationEvent() {
        analyticsManager.recordEvent(Event.PoliceValidationEvent)
    }

    /**
     * Order matters: confirmation is checked before approval, and both before the response code,
     * so a response needing confirmation never reaches the success event; every exit clears the
     * progress flag.
     */
    fun validatePoliceCode(policeCode: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val response = unirefRepository.validateUnirefCode(policeCode)

                val type = checkForConfirmation(response)
                if (type.first) {
                    handleConfirmation(response.responseMessage, type.second)
                    progressLiveData.value = false
                    return@launch
                }

                if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    progressLiveData.value = false
                    return@launch
                }

                // A null code counts as 0 and goes to the error path; for example "200" publishes
                // the response, "404" reports an error. A non-numeric code makes toInt throw,
                // which lands in the catch block and goes to handleError.
                when (response.responseCode?.toInt()?: 0) {
                    in 200..399 -> policePaymentEvent.value = response.response as PoliceCodeValidationResponse
                    else -> setErrorLiveData(response)
                }

                progressLiveData.value = false
            } catch (error: Throwable) {
                try {
                    // An HttpException body is converted to a base response so server-side
                    // confirmation and approval replies are still honoured; if conversion yields
                    // null, the raw exception is handled instead.
                    if (error is HttpException) {
                        error.toBaseResponse()?.let {
                            val type = checkForConfirmation(it)
                            if (type.first) {
                                handleConfirmation(it.responseMessage, type.second)
                                // Returning here still runs the finally block, so the progress
                                // flag is cleared on these paths too.
                                return@launch
                            }

                            if(checkForApproval(it)) {
                                approvalLiveData.value = it
                                return@launch
                            }

                            handleError(it)
                        } ?: handleError(error)
                    } else {
                        handleError(error)
                    }
                } finally {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * nextEnabled.set(null) for null input makes get() == true false, so null and "" both return
     * false, while "A1" returns true.
     */
    fun validateReferenceNo(input: String?): Boolean {
        nextEnabled.set(input?.isNotEmpty())
        return nextEnabled.get() == true
    }
}
