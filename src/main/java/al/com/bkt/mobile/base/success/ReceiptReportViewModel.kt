/*
 * Fetches receipt documents through the repository and hands them to the screen that asked for
 * them. Both public methods run the same coroutine flow. First they raise progress and, for save
 * requests, announce that a download has started. Then they fetch and resolve the outcome in a
 * fixed order: confirmation, then approval, then status code. A successful receipt goes to the
 * save or share LiveData according to actionType. HTTP errors with a parseable body pass the same
 * confirmation and approval checks before being treated as errors, and progress is lowered on
 * every path.
 */
package al.com.bkt.mobile.base.success

import al.com.bkt.mobile.bktutil.util.DownloadNotificationManager
import al.com.bkt.mobile.data.model.base.ReceiptResponse
import al.com.bkt.mobile.data.repository.ReceiptReportRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Relies on BaseViewModel for coroutineScope, progressLiveData, approvalLiveData and the
 * confirmation, approval and error helpers used below.
 */
class ReceiptReportViewModel(private val receiptReportRepository: ReceiptReportRepository, private val downloadNotificationManager: DownloadNotificationManager) :
    BaseViewModel() {
    companion object {
        /**
         * These are the actionType values. Any value other than ACTION_TYPE_SAVE, not just
         * ACTION_TYPE_SHARE, is routed to shareReceipt and gets no download notifications.
         */
        const val ACTION_TYPE_SAVE = 1
        const val ACTION_TYPE_SHARE = 2
        const val RECEIPT_CONTENT_TYPE = "application/pdf"
        const val TRANSFER_TRANSACTION_TYPE = "Transfer"
    }

    var referenceNumber: String? = null
    var transactionType: String? = null
    var reportType: ReceiptReportType? = ReceiptReportType.Default

    /**
     * Separate streams let the observer tell a receipt meant for saving from one meant for
     * sharing.
     */
    private val saveReceipt = MutableLiveData<ReceiptResponse>()
    val saveReceiptLiveData: LiveData<ReceiptResponse> = saveReceipt
    private val shareReceipt = MutableLiveData<ReceiptResponse>()
    val shareReceiptLiveData: LiveData<ReceiptResponse> = shareReceipt


    /**
     * With reportType EAlbania only referenceNumber is used. Module, codeType and transactionType
     * reach only the default fetch, and a null reportType also takes the default fetch. These
     * parameters shadow the properties of the same names, which are not read here.
     */
    fun getReceiptReport(
        referenceNumber: String,
        actionType: Int,
        module: String? = null,
        codeType: String? = null,
        transactionType: String? = null,
        reportType: ReceiptReportType? = ReceiptReportType.Default
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The started notification is sent only for saves, and each save that fails below
                // sends a matching failed notification.
                if (actionType == ACTION_TYPE_SAVE) downloadNotificationManager.sendDownloadStartedNotification()
                val response = when (reportType) {
                    ReceiptReportType.EAlbania -> receiptReportRepository.getReceiptReportEAlbania(referenceNumber)
                    else -> receiptReportRepository.getReceiptReport(referenceNumber, module, codeType, transactionType)
                }
                // Confirmation is checked first and takes precedence over approval and the status
                // code. The pair says whether to show it and gives the type passed to
                // handleConfirmation.
                val pair = checkForConfirmation(response)
                val showConfirmation = pair.first
                val type = pair.second
                if (showConfirmation) {
                    handleConfirmation(response.responseMessage, type)
                } else {
                    val showApproval = checkForApproval(response)
                    if (showApproval) {
                        approvalLiveData.value = response
                    } else {
                        // A null responseCode falls to the error branch, and a non-numeric one
                        // throws here and is handled by the generic catch. For example, "201"
                        // saves or shares the receipt, while "404" reports an error.
                        when (response.responseCode?.toInt()) {
                            in 200 until 400 -> {
                                // A payload that is not a ReceiptResponse throws here and ends in
                                // the generic catch branch, which sends a failure notification for
                                // saves.
                                val receipt = response.response as ReceiptResponse
                                if (actionType == ACTION_TYPE_SAVE) saveReceipt.value = receipt else shareReceipt.value = receipt
                            }

                            else -> {
                                setErrorLiveData(response)
                                if (actionType == ACTION_TYPE_SAVE) downloadNotificationManager.sendDownloadFailedNotification()
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                // Non-2xx HTTP replies arrive as HttpException. Their body is converted so that
                // server-side confirmation and approval requests are still honoured.
                if (e is HttpException) {
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        val pair = checkForConfirmation(errorResponse)
                        val showConfirmation = pair.first
                        val type = pair.second
                        if (showConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, type)
                        } else {
                            val showApproval = checkForApproval(errorResponse)
                            if (showApproval) approvalLiveData.value = errorResponse else {
                                handleError(errorResponse)
                                if (actionType == ACTION_TYPE_SAVE) downloadNotificationManager.sendDownloadFailedNotification()
                            }
                        }
                    } else {
                        // There is no usable error body, so the raw exception goes to handleError.
                        handleError(e)
                        if (actionType == ACTION_TYPE_SAVE) downloadNotificationManager.sendDownloadFailedNotification()
                    }
                } else {
                    // Covers any other failure, such as a network error or one of the throws
                    // above.
                    if (actionType == ACTION_TYPE_SAVE) downloadNotificationManager.sendDownloadFailedNotification()
                    handleError(e)
                }
            } finally {
                // Runs after every branch, including confirmation and approval, so progress is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Same outcome flow as getReceiptReport, applied to account-opening documents; only the fetch
     * differs.
     */
    fun getCreateAccountReport(accountNumber: String, actionType: Int, transactionType: String?) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                if (actionType == ACTION_TYPE_SAVE) downloadNotificationManager.sendDownloadStartedNotification()
                // Exact, case-sensitive match; any other value, including null, fetches the
                // new-account report.
                val response = if (transactionType == "SavingAccount") {
                    receiptReportRepository.getSavingsAccountReport(accountNumber)
                } else {
                    receiptReportRepository.getNewAccountReport(accountNumber)
                }
                val pair = checkForConfirmation(response)
                val showConfirmation = pair.first
                val type = pair.second
                if (showConfirmation) {
                    handleConfirmation(response.responseMessage, type)
                } else {
                    val showApproval = checkForApproval(response)
                    if (showApproval) approvalLiveData.value = response else {
                        // Uses the same 200 to 399 success range as getReceiptReport.
                        when (response.responseCode?.toInt()) {
                            in 200 until 400 -> {
                                val receipt = response.response as ReceiptResponse
                                if (actionType == ACTION_TYPE_SAVE) saveReceipt.value = receipt else shareReceipt.value = receipt
                            }

                            else -> {
                                setErrorLiveData(response)
                                if (actionType == ACTION_TYPE_SAVE) downloadNotificationManager.sendDownloadFailedNotification()
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                // Mirrors the catch block of getReceiptReport.
                if (e is HttpException) {
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        val pair = checkForConfirmation(errorResponse)
                        val showConfirmation = pair.first
                        val type = pair.second
                        if (showConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, type)
                        } else {
                            val showApproval = checkForApproval(errorResponse)
                            if (showApproval) approvalLiveData.value = errorResponse else {
                                handleError(errorResponse)
                                if (actionType == ACTION_TYPE_SAVE) downloadNotificationManager.sendDownloadFailedNotification()
                            }
                        }
                    } else {
                        handleError(e)
                        if (actionType == ACTION_TYPE_SAVE) downloadNotificationManager.sendDownloadFailedNotification()
                    }
                } else {
                    if (actionType == ACTION_TYPE_SAVE) downloadNotificationManager.sendDownloadFailedNotification()
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
