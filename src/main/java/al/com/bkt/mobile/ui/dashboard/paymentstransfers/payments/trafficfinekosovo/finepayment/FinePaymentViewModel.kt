/*
 * Loads traffic fine details for a fine number from the repository inside a coroutine. Each
 * response goes to confirmation handling, approval, a details event or error handling. It also
 * tracks whether the typed number has the required length. Progress is set true before the request
 * and reset in finally, so it clears on success and on failure.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finepayment

import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineDetails
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class FinePaymentViewModel(
    private val repository: TrafficFinesRepository,
) : BaseViewModel() {

    //Data
    val isFineNumberValid = ObservableBoolean(false)

    private val fineDetailsEvent = SingleLiveEvent<FineDetails>()
    val paymentDetailsLiveData: LiveData<FineDetails> = fineDetailsEvent

    fun getFineDetails(fineNumber: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.getFineDetailsKosovo(
                    fineNumber
                )
                // The order of the checks decides the outcome. A response that needs confirmation
                // is handled that way even if its code would count as success.
                checkForConfirmation(response).let { (isConfirmation, errorCode) ->
                    when {
                        isConfirmation -> handleConfirmation(response.responseMessage, errorCode)
                        checkForApproval(response) -> {
                            approvalLiveData.value = response
                        }
                        // The code string is parsed to an Int, and 200 through 399 counts as
                        // success. For example, "302" passes and "400" goes to setErrorLiveData. A
                        // null code also goes to setErrorLiveData, while a non-numeric code throws
                        // and ends in the catch's handleError.
                        response.responseCode?.toInt()?.let { it in 200 until 400 } == true -> {
                            // A success response is expected to carry a body. A null body throws
                            // here and is passed to handleError by the catch.
                            val fineDetails = response.response!!
                            fineDetailsEvent.value = fineDetails
                        }
                        else -> setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                // An HTTP error whose body converts goes through the same confirmation and
                // approval checks, but it never reaches the details event. Anything else goes to
                // handleError.
                if (e is HttpException) {
                    val errResponse = e.toBaseResponse()
                    if (errResponse != null) {
                        checkForConfirmation(errResponse).let { (isConfirmation, errorCode) ->
                            when {
                                isConfirmation -> handleConfirmation(errResponse.responseMessage, errorCode)
                                checkForApproval(errResponse) -> {
                                    approvalLiveData.value = errResponse
                                }
                                else -> handleError(errResponse)
                            }
                        }
                    } else handleError(e)
                } else handleError(e)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun validateFineNumber(input: String): Boolean {
        // Exactly 16 characters is accepted, so "123" gives false and any 16-character string
        // gives true. The content is not checked.
        val validLength = input.isNotEmpty() && input.length == 16
        isFineNumberValid.set(validLength)
        return validLength
    }
}
