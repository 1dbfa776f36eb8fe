/*
 * Holds the state of a transaction detail screen and fetches its receipt. A caller first assigns
 * transactionInfo, then calls getTransactionReport with an operation type. The repository call
 * runs in the inherited coroutine scope, with the progress flag raised around it. A response is
 * checked for confirmation, then approval, then its status code, and only a success publishes the
 * receipt paired with the requested operation type. HTTP failures are turned into a base response
 * and pass through the same confirmation and approval checks before falling back to error
 * handling.
 */
package al.com.bkt.mobile.common.transaction.ui.detail

import al.com.bkt.mobile.common.transaction.data.transaction.TransactionInfo
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionType
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.receipt.OperationType
import al.com.bkt.mobile.data.receipt.model.ReceiptReport
import al.com.bkt.mobile.data.receipt.repo.ReceiptRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.uicomponents.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TransactionDetailActivityViewModel(
    private val receiptRepository: ReceiptRepository,
    private val tokenProvider: TokenProvider
) : BaseViewModel() {

    /**
     * Must be assigned before getTransactionReport, which reads four of its fields for the
     * repository call.
     */
    lateinit var transactionInfo: TransactionInfo

    private val mutableReport = MutableLiveData<Pair<ReceiptReport, OperationType>>()
    val transactionReportLiveData: LiveData<Pair<ReceiptReport, OperationType>> = mutableReport

    /**
     * Incoming transactions get the green placeholder, and every other type gets the red one.
     */
    fun getPlaceholderDrawableId(transactionType: TransactionType) =
        if (transactionType == TransactionType.IN)
            R.drawable.ic_account_image_green
        else
            R.drawable.ic_account_image_red

    fun getToken(): String? = tokenProvider.accessToken

    fun getTransactionReport(operationType: OperationType) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = receiptRepository.getTransactionReceipt(
                    transactionInfo.referenceNumber,
                    transactionInfo.module,
                    transactionInfo.codeType,
                    transactionInfo.transactionType
                )
                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                if (needsConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // A code of 302 publishes the report, while 404 or a missing code goes to
                    // setErrorLiveData.
                    val responseCode = response.responseCode
                    // any 2xx or 3xx code counts as success
                    if (responseCode != null && responseCode in 200 until 400) {
                        mutableReport.postValue(response.response!! to operationType)
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                // Only HttpException bodies are converted; any other throwable, or a body that
                // converts to null, goes straight to handleError.
                val errorResponse = if (e is HttpException) e.toBaseResponse() else null
                if (errorResponse != null) {
                    val (needsConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                    if (needsConfirmation) {
                        handleConfirmation(errorResponse.responseMessage, confirmationType)
                    } else if (checkForApproval(errorResponse)) {
                        approvalLiveData.value = errorResponse
                    } else {
                        handleError(errorResponse)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // Runs after success, error and cancellation alike, so the progress flag raised at
                // the start is cleared.
                progressLiveData.value = false
            }
        }
    }
}
