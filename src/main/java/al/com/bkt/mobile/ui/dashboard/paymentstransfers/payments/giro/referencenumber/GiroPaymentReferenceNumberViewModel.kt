/*
 * Loads giro payment details for a reference number through GiroPaymentRepository and checks the
 * reference number's length. getPaymentDetails runs in coroutineScope and turns progressLiveData
 * on and off around the call. It sends each response, whether it arrives normally or inside an
 * HttpException, to one of four places, in this priority: confirmation handling, approvalLiveData,
 * the details stream, or error handling. Validation state lives in one ObservableBoolean, which
 * validateReferenceNumber updates and isReferenceNumberValid exposes.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.referencenumber

import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentDetail
import al.com.bkt.mobile.data.repository.GiroPaymentRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class GiroPaymentReferenceNumberViewModel(
    val repository: GiroPaymentRepository
) : BaseViewModel() {
    private val referenceNumberValid = ObservableBoolean(false)

    private val paymentDetailsEvent = SingleLiveEvent<GiroPaymentDetail>()
    /**
     * The event is exposed only through the read-only LiveData type, so callers outside cannot
     * post details.
     */
    private val paymentDetailsData: LiveData<GiroPaymentDetail> = paymentDetailsEvent

    val paymentDetailsLiveData: LiveData<GiroPaymentDetail>
        get() = paymentDetailsData

    fun getPaymentDetails(referenceNumber: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response: BaseResponse<GiroPaymentDetail> = repository.getPaymentDetails(referenceNumber)

                // Confirmation is checked first, then approval, then the status code, so a
                // response that meets several tests takes only the first branch.
                val (isConfirmation, title) = checkForConfirmation(response)

                when {
                    isConfirmation -> handleConfirmation(response.responseMessage, title)

                    checkForApproval(response) -> { approvalLiveData.value = response }

                    // A null responseCode goes to setErrorLiveData; otherwise a code of 204 counts
                    // as success and 404 falls through to the error branch.
                    response.responseCode?.let { it.toInt() in 200..399 } == true -> {
                        paymentDetailsEvent.value = response.response!!
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                // HTTP errors may still carry a confirmation or approval request in their body
                val errorResponse = if (e is HttpException) e.toBaseResponse() else null
                if (errorResponse != null) {
                    val (isConfirmation, title) = checkForConfirmation(errorResponse)
                    when {
                        isConfirmation -> handleConfirmation(errorResponse.responseMessage, title)
                        checkForApproval(errorResponse) -> { approvalLiveData.value = errorResponse }
                        else -> handleError(errorResponse)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // This runs after success and after every caught failure, so the progress flag is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    fun isReferenceNumberValid(): ObservableBoolean {
        return referenceNumberValid
    }

    /**
     * Updates the bound flag and returns the same result; for example, a 47-character input yields
     * false.
     */
    fun validateReferenceNumber(input: String): Boolean {
        // A valid reference number has exactly 48 characters
        val validated: Boolean = (input.isNotEmpty() && input.length == 48)
        referenceNumberValid.set(validated)
        return validated
    }
}
