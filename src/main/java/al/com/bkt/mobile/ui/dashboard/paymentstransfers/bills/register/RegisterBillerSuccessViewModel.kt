/*
 * Loads a customer's unpaid bills for one institution and publishes them as a one-shot event. The
 * progress flag is raised before the repository call and cleared in finally. The result is routed
 * in order: confirmation request, approval, success (codes 200 to 399), and otherwise error. HTTP
 * failures are converted to a base response and go through the same confirmation and approval
 * checks, but never the success branch. On success the mapped list is stored before the event
 * fires, so observers can read unPaidBillList right away.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillsByInstitutionResponse
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.UnpaidBill
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.mapUnpaidBillList
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class RegisterBillerSuccessViewModel(private val billRepository: BillRepository) :
    BaseViewModel() {
    /**
     * The event stays private, and the outside observes it only through the read-only
     * unpaidBillsLiveData.
     */
    private val unpaidBillsEvent = SingleLiveEvent<UnpaidBillsByInstitutionResponse>()
    var unPaidBillList: List<UnpaidBill> = emptyList()

    val unpaidBillsLiveData: LiveData<UnpaidBillsByInstitutionResponse>
        get() = unpaidBillsEvent

    fun getUnpaidBillsByInstitution(
        institutionID: String,
        identifyType: String?,
        identifyTypeValue: String
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val result = billRepository.getUnpaidBillsByInstitution(institutionID, identifyType, identifyTypeValue)
                // Confirmation is checked first, so a response that needs confirmation never
                // reaches the approval or success checks.
                val (needsConfirmation, confirmationType) = result.checkForConfirmation()
                when {
                    needsConfirmation -> handleConfirmation(result.responseMessage, confirmationType)
                    result.checkForApproval() -> approvalLiveData.value = result
                    // The code string is parsed here. A null code gives null, which is outside the
                    // range and falls to the error branch. For example, "204" succeeds and "400"
                    // does not. A non-numeric code throws and lands in handleError below.
                    result.responseCode?.toInt() in 200..399 -> {
                        // A successful response with no payload throws here and is handled by the
                        // generic catch path.
                        val response = result.response!!
                        unPaidBillList = response.bills.mapUnpaidBillList()
                        unpaidBillsEvent.value = response
                    }
                    else -> {
                        setErrorLiveData(result)
                    }
                }
            } catch (cause: Throwable) {
                // Only HTTP errors with a parsable body get confirmation and approval handling.
                // All other throwables go straight to handleError.
                if (cause is HttpException) {
                    val error = cause.toBaseResponse()
                    if (error != null) {
                        val (needsConfirmation, confirmationType) = error.checkForConfirmation()
                        when {
                            needsConfirmation -> handleConfirmation(error.responseMessage, confirmationType)
                            error.checkForApproval() -> approvalLiveData.value = error
                            else -> handleError(error)
                        }
                    } else {
                        handleError(cause)
                    }
                } else {
                    handleError(cause)
                }
            } finally {
                // Runs on every path, including exceptions, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }

}
