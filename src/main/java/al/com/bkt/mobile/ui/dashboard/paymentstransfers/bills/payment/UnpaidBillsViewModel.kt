/*
 * Loads a customer's unpaid bills for one institution, publishes them to the screen, and turns a
 * chosen bill into the detail model used for payment. getUnpaidBillsByInstitution runs in the view
 * model's coroutine scope and raises the progress flag. It sends the repository result to one of
 * four paths: confirmation, approval, success or error. An HTTP failure whose body can be parsed
 * goes through the same checks. Bills are added to unPaidList before qrBillsLiveData is updated,
 * so observers see a list that already holds them.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.payment

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillsByInstitutionResponse
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.UnpaidBill
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetail
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.mapUnpaidBillList

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class UnpaidBillsViewModel(
    private val stringProvider: StringProvider,
    private val billRepository: BillRepository,
    private val analyticsManager: AnalyticsManager
): BaseViewModel() {

    /**
     * Lateinit: reading it before it is assigned throws.
     */
    lateinit var billerInstitution: BillerInstitution

    /**
     * Only the success branch writes here; confirmation, approval and error results go to the base
     * class's channels instead.
     */
    private val qrBillsMutableLiveData = MutableLiveData<UnpaidBillsByInstitutionResponse>()
    val qrBillsLiveData: LiveData<UnpaidBillsByInstitutionResponse>
        get() = qrBillsMutableLiveData

    /**
     * In this class it is only ever set to false, when the list is still empty after a successful
     * load.
     */
    var hasUnpaidBills = ObservableBoolean(false)
    /**
     * Each successful load appends with addAll, so bills from earlier calls on this view model
     * stay in the list.
     */
    var unPaidList = mutableListOf<UnpaidBill>()

    fun getUnpaidBillTotalAmount(totalAmount: Double, currency: String): String =
        stringProvider.getFormattedMoney(totalAmount, currency)


    /**
     * identifyType is always sent as null, so identifyTypeValue alone identifies the customer.
     * Confirmation is checked before approval, so a response that matches both takes only the
     * confirmation path.
     */
    fun getUnpaidBillsByInstitution(identifyTypeValue: String, institutionId: String) {
        coroutineScope.launch {
            // Raised before the request and lowered in finally, so it is cleared on every outcome,
            // including exceptions.
            progressLiveData.value = true
            try {
                val response = billRepository.getUnpaidBillsByInstitution(institutionID = institutionId, identifyType = null, identifyTypeValue = identifyTypeValue)
                val confirmation = checkForConfirmation(response)
                if (confirmation.first) {
                    handleConfirmation(response.responseMessage, confirmation.second)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    // A success code with no body throws here, and the catch block passes that to
                    // handleError.
                    val intermediaryResponse = response.response!!
                    unPaidList.addAll(intermediaryResponse.bills.mapUnpaidBillList())
                    // Only the empty case changes the flag; a non-empty list leaves it as it was.
                    if(unPaidList.isEmpty()) {
                        hasUnpaidBills.set(false)
                    }
                    qrBillsMutableLiveData.value = intermediaryResponse
                } else setErrorLiveData(response)
            } catch (throwable: Throwable) {
                // An HTTP error can carry a body of the same shape, so it gets the same
                // confirmation and approval checks as a normal response.
                if (throwable is HttpException) {
                    val errorResponse = throwable.toBaseResponse()
                    if (errorResponse != null) {
                        val confirmation = checkForConfirmation(errorResponse)
                        if (confirmation.first) {
                            handleConfirmation(errorResponse.responseMessage, confirmation.second)
                        } else if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                        } else {
                            handleError(errorResponse)
                        }
                    } else {
                        // Reached when the error body can't be turned into a response, so the raw
                        // exception is reported.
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
    /**
     * Copies the bill's fields into a BillDetail and builds label-value rows, with the labels
     * taken from the string provider.
     */
    fun createBillDetailFromUnpaidBill(unpaidBill: UnpaidBill) = BillDetail(
        billerLogo = unpaidBill.institutionImagePath ?: "",
        billerName = unpaidBill.institutionName,
        billerID = unpaidBill.institutionId,
        otherInfo = listOf(
            stringProvider.customerName to unpaidBill.customerName,
            stringProvider.contractNumber to unpaidBill.customerId,
            stringProvider.invoiceNumber to unpaidBill.invoiceNumber,
            stringProvider.issueDate to unpaidBill.invoiceDate.formatStringDate(
                inputFormat = DateFormats.BILL_INVOICE_DATE_INPUT_FORMAT,
                outputFormat = DateFormats.BILL_OUTPUT_FORMAT
            )
        ),
        0,
        amount = unpaidBill.invoiceAmount,
        currency = unpaidBill.currency,
        extraDetail = "",
        customerName = unpaidBill.customerName,
        customerID = unpaidBill.customerId,
        serviceID = unpaidBill.serviceId,
        invoiceNumber = unpaidBill.invoiceNumber,
        invoiceDate = unpaidBill.invoiceDate,
        isEditable = unpaidBill.isEditable,
        info = unpaidBill.info
    )

    /**
     * Only records the unpaid-bills analytics event; no state changes.
     */
    fun sendUnpaidBillsEvent() {
        analyticsManager.recordEvent(Event.BillPaymentUnpaidBillsEvent)
    }
}
