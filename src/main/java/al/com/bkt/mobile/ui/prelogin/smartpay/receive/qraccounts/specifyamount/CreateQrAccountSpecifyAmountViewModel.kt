/*
 * Sends one create-ticket request built from qrTicketModel and sorts the outcome into the
 * BaseViewModel channels: confirmation, approval, error, or the new ticket on
 * createTicketLiveData. The same confirmation-then-approval checks run on a normal response and on
 * the parsed body of an HttpException, so either path can trigger a confirmation or an approval.
 * qrTicketModel should be set before createTicket is called; otherwise the request goes out with
 * empty iban and currency and a 0.0 amount.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.specifyamount

import al.com.bkt.mobile.data.model.smartpay.ticket.CreateTicketRequest
import al.com.bkt.mobile.data.model.smartpay.ticket.QrTicket
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CreateQrAccountSpecifyAmountViewModel(private val smartPayRepository: SmartPayRepository) :
    BaseViewModel() {
    /**
     * The activity sets this from the launching intent; createTicket substitutes defaults for any
     * null fields.
     */
    var qrTicketModel: QrTicketModel? = null
    private val _createTicketLiveData = MutableLiveData<QrTicket>()
    val createTicketLiveData: LiveData<QrTicket>
        get() = _createTicketLiveData

    fun createTicket() {
        coroutineScope.launch {
            try {
                // Progress is raised before the call and cleared in finally, so it drops on
                // success, error and exception alike.
                progressLiveData.value = true
                val response = smartPayRepository.createTicket(
                    CreateTicketRequest(
                        iban = qrTicketModel?.iban ?: "",
                        currency = qrTicketModel?.currency ?: "",
                        amount = qrTicketModel?.amount ?: 0.0,
                        reasonCode = "",
                        isQrTicketGlobal = false,
                        tagId = 0,
                        paymentOrderType = "Cif",
                        source = "",
                        channel = "BKT_SMART"
                    )
                )
                // Confirmation is checked first, then approval, and only then the response code,
                // so a response that matches more than one check goes to the first match.
                val (isConfirmationResponse, confirmationType) = checkForConfirmation(response)
                if (isConfirmationResponse) {
                    handleConfirmation(
                        response.responseMessage,
                        confirmationType
                    )
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // For example, a code of 201 falls in 200 until 400 and posts the ticket,
                    // while 400 or a null code goes to setErrorLiveData.
                    val responseCode = response.responseCode
                    // 2xx and 3xx codes count as success
                    if (responseCode != null && responseCode.toInt() in 200 until 400) {
                        _createTicketLiveData.value = response.response!!
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                // Non-HTTP throwables, and HTTP errors for which toBaseResponse returns null, go
                // straight to handleError.
                if (throwable is HttpException) {
                    val errorResponse = throwable.toBaseResponse()
                    if (errorResponse != null) {
                        val (isConfirmationResponse, confirmationType) = checkForConfirmation(errorResponse)
                        if (isConfirmationResponse) {
                            handleConfirmation(errorResponse.responseMessage, confirmationType)
                        } else if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                        } else {
                            handleError(errorResponse)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
