/*
 * Checks that a reference number has the required length and fetches its details through the
 * repository. The response goes to exactly one outcome: a confirmation prompt, the approval flow,
 * the detail event, or error handling. HTTP failures with a readable body get the same
 * confirmation-then-approval checks as normal replies. progressLiveData is set true before the
 * request and false in finally, so it covers every path.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.payment

import al.com.bkt.mobile.data.model.payment.uniref.UnirefDetailResponse
import al.com.bkt.mobile.data.repository.UnirefRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class UnirefPaymentViewModel(private val repository: UnirefRepository) : BaseViewModel() {

    /**
     * Starts false, so the next action stays disabled until validateReferanceNo accepts an input;
     * only that method updates it.
     */
    val nextEnabled = ObservableField<Boolean>(false)


    /**
     * validateReferanceNo accepts exactly this many characters: 16 passes, while 15 or 17 fail.
     */
    private val referenceNumberLength = 16

    /**
     * Written only inside paymentUniRef and exposed read-only through unirefPaymentLiveData.
     */
    private val _unirefPaymentLiveData = SingleLiveEvent<UnirefDetailResponse>()
    val unirefPaymentLiveData: LiveData<UnirefDetailResponse>
        get() = _unirefPaymentLiveData

    fun paymentUniRef(referenceNumber: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.getUnirefDetail(referenceNumber)

                // Confirmation is checked before approval, so a response that needs both only
                // triggers the confirmation path.
                val (howToAuth, howToAuthType) = response.checkForConfirmation()

                if (howToAuth) {
                    handleConfirmation(response.responseMessage, howToAuthType)
                    return@launch
                }

                if (response.checkForApproval()) {
                    approvalLiveData.value = response
                    return@launch
                }

                // A null code, or one outside 200..399 such as 404, goes to setErrorLiveData; a
                // code from 200 to 399 casts the payload to UnirefDetailResponse.
                response.responseCode?.toInt()?.let {
                    if (it in 200..399) {
                        _unirefPaymentLiveData.value = (response.response as UnirefDetailResponse)
                    } else {
                        setErrorLiveData(response)
                    }
                } ?: setErrorLiveData(response)


            } catch (err: Throwable) {
                // If the HTTP error body maps to a base response, it gets the same checks as a
                // normal reply; if it does not map, the raw exception is handled instead.
                if (err is HttpException) {
                    err.toBaseResponse()
                        ?.let { baseResponse ->
                            val (holaToAuth, howToAuthType) = baseResponse.checkForConfirmation()
                            if (holaToAuth) {
                                handleConfirmation(
                                    message = baseResponse.responseMessage,
                                    type = howToAuthType
                                )
                                // Leaves only the let block, which skips the approval and error
                                // steps for this response.
                                return@let
                            }

                            if (baseResponse.checkForApproval()) {
                                approvalLiveData.value = baseResponse
                                return@let
                            }

                            handleError(baseResponse)
                        }
                        ?: handleError(err)
                } else {
                    handleError(err)
                }
            } finally {
                // Runs even after the early returns inside launch, so the progress flag is cleared
                // on every outcome.
                progressLiveData.value = false
            }
        }
    }

    fun validateReferanceNo(input: String?): Boolean {
        // For example, null or "" gives false, and a 16-character string gives true.
        nextEnabled.set(!input.isNullOrEmpty() && input.length == referenceNumberLength)

        // get() returns a nullable Boolean, and the elvis maps a null read to false.
        return nextEnabled.get() ?: false
    }
}
