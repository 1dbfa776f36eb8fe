/*
 * Runs two deactivation calls, one for a QR account by IBAN and one for a ticket by id, and routes
 * each outcome to observable streams. Each call shows progress, awaits the repository, then checks
 * the reply in a fixed order: confirmation, then approval, then status code. Only the last branch
 * can reach the per-call success event. HTTP failures are turned into a base response when
 * possible and go through the same confirmation and approval checks.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.deactivate

import al.com.bkt.mobile.data.model.smartpay.qraccount.DeactivateQrAccountRequest
import al.com.bkt.mobile.data.model.smartpay.qraccount.DeactivateQrAccountResponse
import al.com.bkt.mobile.data.model.smartpay.ticket.DeactivateTicketRequest
import al.com.bkt.mobile.data.model.smartpay.ticket.DeactivateTicketResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.extension.toBaseResponse

import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class QrDeactivateViewModel(private val repository: SmartPayRepository) : BaseViewModel() {
    /**
     * Not read in this class. Reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deactivateData: DeactivateModel
    /**
     * Private and writable here, but exposed to observers only through the read-only LiveData
     * getter below.
     */
    private val qrAccountEvent = SingleLiveEvent<DeactivateQrAccountResponse>()
    val deactivateQRLiveData: LiveData<DeactivateQrAccountResponse>
        get() = qrAccountEvent

    private val ticketEvent = SingleLiveEvent<DeactivateTicketResponse>()
    val deactivateTicketLiveData: LiveData<DeactivateTicketResponse>
        get() = ticketEvent

    fun deactivateQrAccount(iban: String) {
        coroutineScope.launch {
            // The finally block clears this flag on every path, including exceptions.
            progressLiveData.value = true
            try {
                val response = repository.deactivateQrAccount(DeactivateQrAccountRequest(iban))
                // Confirmation is checked before approval and status. A reply that needs
                // confirmation never reaches the success event, even with a 2xx code.
                val (shouldConfirm, confirmationType) = checkForConfirmation(response)
                if (shouldConfirm) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // A null code gives null, which is not in the range, so it takes the error
                    // path. "204" succeeds and "400" goes to setErrorLiveData. A non-numeric code
                    // makes toInt throw, which lands in the generic catch branch.
                    if (response.responseCode?.toInt() in 200..399) {
                        // If the payload is null, the NullPointerException is caught below and
                        // passed to handleError.
                        qrAccountEvent.value = response.response!!
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                // An HTTP error body may still carry a confirmation or approval request, so it is
                // parsed before being treated as a failure.
                if (e is HttpException) {
                    val genericResponse = e.toBaseResponse()
                    // If toBaseResponse yields null, the Elvis operator falls back to handleError
                    // with the raw exception.
                    genericResponse?.let { response ->
                        val (shouldConfirm, confirmationType) = checkForConfirmation(response)
                        if (shouldConfirm) {
                            handleConfirmation(response.responseMessage, confirmationType)
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(genericResponse)
                        }
                    } ?: handleError(e)
                } else {
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Mirrors deactivateQrAccount step for step. Only the request type and the target event
     * differ.
     */
    fun deactivateTicket(id: String) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = repository.deactivateTicket(DeactivateTicketRequest(id))
                val (shouldConfirm, confirmationType) = checkForConfirmation(response)
                if (shouldConfirm) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    if (response.responseCode?.toInt() in 200..399) {
                        // Fills the ticket event only, leaving the QR account stream untouched.
                        ticketEvent.value = response.response!!
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    val genericResponse = e.toBaseResponse()
                    genericResponse?.let { response ->
                        val (shouldConfirm, confirmationType) = checkForConfirmation(response)
                        if (shouldConfirm) {
                            handleConfirmation(response.responseMessage, confirmationType)
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(genericResponse)
                        }
                    } ?: handleError(e)
                } else {
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
