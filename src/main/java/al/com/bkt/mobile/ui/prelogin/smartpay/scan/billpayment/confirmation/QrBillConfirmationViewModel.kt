/*
 * Builds and submits a QR bill payment from a review item held in this view model, and supplies
 * the localized rows for the confirmation screen. setReviewItem must be called before
 * executePayment or getDisplayData; without it every field falls back to an empty string, zero or
 * null. Successful responses and parsed HTTP error bodies pass through the same checks in the same
 * order: confirmation first, then approval, then success or error.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.smartpay.billpayment.QrBillPaymentExecuteRequest
import al.com.bkt.mobile.data.model.smartpay.billpayment.QrBillPaymentExecuteResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.QrBillPaymentReviewItem
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class QrBillConfirmationViewModel(
    private val repository: SmartPayRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * The only state here. executePayment and getDisplayData both read it, and it stays null until
     * setReviewItem runs.
     */
    private var selectedReviewItem: QrBillPaymentReviewItem? = null

    /**
     * Kept private so that only this class posts results; observers get the read-only
     * successEvent.
     */
    private val successLiveEvent = SingleLiveEvent<QrBillPaymentExecuteResponse>()
    val successEvent: LiveData<QrBillPaymentExecuteResponse> = successLiveEvent

    fun getReviewItem(): QrBillPaymentReviewItem? = selectedReviewItem

    fun setReviewItem(item: QrBillPaymentReviewItem) {
        selectedReviewItem = item
    }

    fun executePayment() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val reviewItem = getReviewItem()

                // Arguments are positional, so their order must match
                // QrBillPaymentExecuteRequest's constructor. Keyed values are found with
                // firstOrNull: a missing key gives "", and a duplicate key gives its first pair.
                // The description is passed through as nullable, unlike the other strings.
                val request = QrBillPaymentExecuteRequest(
                    reviewItem?.selectedAccount?.branchCode ?: "",
                    reviewItem?.selectedAccount?.currency ?: "",
                    reviewItem?.selectedAccount?.accountNo ?: "",
                    reviewItem?.details?.amount?.currency ?: "",
                    reviewItem?.details?.additionalData?.firstOrNull { it.first == "customerId" }?.second ?: "",
                    reviewItem?.details?.additionalData?.firstOrNull { it.first == "customerName" }?.second ?: "",
                    reviewItem?.description,
                    reviewItem?.details?.additionalData?.firstOrNull { it.first == "institutionId" }?.second ?: "",
                    reviewItem?.details?.displayData?.firstOrNull { it.first == "institutionName" }?.second ?: "",
                    reviewItem?.details?.amount?.value.orZero(),
                    (reviewItem?.details?.displayData?.firstOrNull { it.first == "invoiceDate" }?.second ?: "").let {
                        // Converts the invoice date from BUDGET_TRANSACTION_INPUT_FORMAT to
                        // DEFAULT_FORMAT. getDisplayData converts the same source value to
                        // BILL_OUTPUT_FORMAT instead. The argument that follows stamps the
                        // device's current time in DEFAULT_FORMAT using the default locale.
                        it.formatStringDate(DateFormats.BUDGET_TRANSACTION_INPUT_FORMAT, DateFormats.DEFAULT_FORMAT)
                    },
                    reviewItem?.details?.displayData?.firstOrNull { it.first == "invoiceNumber" }?.second ?: "",
                    SimpleDateFormat(DateFormats.DEFAULT_FORMAT, Locale.getDefault()).format(Date()),
                    null,
                    reviewItem?.details?.referenceId ?: "",
                    null,
                    null
                )

                val response = repository.executeQrBillPayment(request)

                // The pair's first value decides whether confirmation is needed. Its second value
                // is passed to handleConfirmation along with the server message.
                val responseConfirmationCheck = checkForConfirmation(response)

                if (responseConfirmationCheck.first) {
                    handleConfirmation(response.responseMessage, responseConfirmationCheck.second)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // For example, a code of 201 posts the payload as success, while 404 goes to
                    // setErrorLiveData.
                    val responseCode = response.responseCode
                    // Only 2xx and 3xx response codes count as a successful payment
                    if (responseCode != null && responseCode.toInt() in 200 until 400) {
                        // A null payload throws here, and the catch block passes that throwable to
                        // handleError.
                        successLiveEvent.value = response.response!!
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                // An HTTP failure can still carry a server body. It is converted with
                // toBaseResponse so that a confirmation or approval request sent with an error
                // status is handled exactly as in the try branch. Non-HTTP throwables, and bodies
                // that convert to null, go straight to handleError.
                if (throwable is HttpException) {
                    val errorResponse = throwable.toBaseResponse()

                    if (errorResponse != null) {
                        val responseConfirmationCheck = checkForConfirmation(errorResponse)

                        if (responseConfirmationCheck.first) {
                            handleConfirmation(errorResponse.responseMessage, responseConfirmationCheck.second)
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
                // Runs after success, error or exception, so the progress flag set at the start is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Returns five label and value rows in a fixed order. Customer id and name come from
     * additionalData. Reference number (read from the invoiceNumber key), bill date and total debt
     * come from displayData. Absent keys show as empty strings rather than dropping the row.
     */
    fun getDisplayData(): List<Pair<String, String>> {
        return listOf(
            stringProvider.getLocalizedTextById(R.string.customer_id) to (selectedReviewItem?.details?.additionalData?.firstOrNull { it.first == "customerId" }?.second ?: ""),
            stringProvider.getLocalizedTextById(R.string.customer_name) to (selectedReviewItem?.details?.additionalData?.firstOrNull { it.first == "customerName" }?.second ?: ""),
            stringProvider.getLocalizedTextById(R.string.reference_number) to (selectedReviewItem?.details?.displayData?.firstOrNull { it.first == "invoiceNumber" }?.second ?: ""),
            stringProvider.getLocalizedTextById(R.string.bill_date) to ((selectedReviewItem?.details?.displayData?.firstOrNull { it.first == "invoiceDate" }?.second ?: "").let {
                    it.formatStringDate(DateFormats.BUDGET_TRANSACTION_INPUT_FORMAT, DateFormats.BILL_OUTPUT_FORMAT)
            }),
            stringProvider.getLocalizedTextById(R.string.total_debt) to (selectedReviewItem?.details?.displayData?.firstOrNull { it.first == "totalDebt" }?.second ?: "")
        )
    }
}
