/*
 * Declares suspending entry points for fetching, saving and sharing receipt reports, each
 * reporting its outcome through success and failure callbacks instead of return values.
 */
package al.com.bkt.mobile.data.receipt

import al.com.bkt.mobile.data.receipt.model.ReceiptReport

interface ReceiptReportDownloader {
    /**
     * Starts from a reference number, while the overload below starts from a report already held.
     */
    suspend fun onReportDownloadStarted(
        refNumber: String,
        operationType: OperationType,
        successListener: (ReceiptReport) -> Unit,
        failListener: (Exception) -> Unit,
    )

    suspend fun onReportDownloadStarted(
        report: ReceiptReport,
        operationType: OperationType,
        successListener: (ReceiptReport) -> Unit,
        failListener: (Exception) -> Unit,
    )

    suspend fun onShareStarted(
        receipt: ReceiptReport,
        successListener: (ReceiptReport) -> Unit,
        failListener: (Exception) -> Unit,
    )

    suspend fun onReportDownloaded(report: ReceiptReport?)
}
