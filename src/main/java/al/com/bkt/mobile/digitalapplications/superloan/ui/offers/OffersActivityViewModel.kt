/*
 * Rejects a super-loan offer through the use case and reports the result through the base view
 * model's LiveData. A returned response and an HttpException parsed into a response go through the
 * same ordered checks: confirmation first, then approval, then success or error. Only success
 * posts the one-shot offerRejectedEvent that the activity observes. Progress is set true at the
 * start and false in finally, so it is cleared on every path, early returns included.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.offers

import al.com.bkt.mobile.digitalapplications.superloan.common.SuperLoanRejectOffersUseCase
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

class OffersActivityViewModel(
    private val rejectOffersUseCase: SuperLoanRejectOffersUseCase
) :
    BaseViewModel() {

    private val offerRejectedSingleEvent = SingleLiveEvent<Unit>()
    val offerRejectedEvent: LiveData<Unit> = offerRejectedSingleEvent

    fun rejectOffer(caseId: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val response: BaseResponse<Any> =
                    rejectOffersUseCase.invoke(viewModelScope, Dispatchers.IO, caseId)

                val (isConfirmation, code) = checkForConfirmation(response)
                if (isConfirmation) {
                    handleConfirmation(response.responseMessage, code)
                    return@launch
                }

                if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }

                // The response code is parsed as an Int, and anything from 200 to 399 counts as
                // success. For example, "204" passes and "400" goes to setErrorLiveData. A null
                // code gives null, which is not in the range and so goes to the error branch. A
                // non-numeric code, or a null body at the next line, throws, and the catch block
                // hands that to handleError.
                if (response.responseCode?.toInt() in (200..399)) {
                    response.response!!
                    offerRejectedSingleEvent.postValue(Unit)
                } else setErrorLiveData(response)

            } catch (e: Throwable) {

                // Only HttpException bodies are parsed. Any other throwable, or an HTTP error
                // whose body toBaseResponse returns as null, reaches handleError as the raw
                // exception.
                if (e is HttpException) {
                    val error = e.toBaseResponse()
                    if (error != null) {
                        val (isConfirmation, code) = checkForConfirmation(error)

                        if (isConfirmation) {
                            handleConfirmation(error.responseMessage, code)
                            return@launch
                        }

                        if (checkForApproval(error)) {
                            approvalLiveData.value = error
                        } else {
                            handleError(error)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // This runs after return@launch as well, so the progress indicator is cleared
                // after a confirmation or approval result too.
                progressLiveData.value = false
            }
        }
    }

}
