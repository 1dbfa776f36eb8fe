/*
 * Saves an approved receipt as a file through ioUtility.saveFile, with download notification
 * texts, and tells the user the outcome in an information dialog. The fragment's onSaveResult runs
 * it with the receipt stored in the view model.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.success

import al.com.bkt.localization.R as Res
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.bktutil.model.NotificationMessageData
import al.com.bkt.mobile.data.receipt.model.ReceiptReport
import al.com.bkt.mobile.uicomponents.R as BktUiRes
import android.net.Uri

internal class SaveReportFileAction(
    private val fragment: InstantPaymentTransferSuccessFragment,
    private val report: ReceiptReport
) {
    suspend fun execute() {
        // The content type is fixed to application/pdf, whatever the file name says.
        fragment.ioUtility.saveFile(
            context = fragment.requireContext(),
            fileInformation = FileInformation(
                fileName = report.fileName,
                contentType = "application/pdf",
                base64Data = report.content
            ),
            successListener = { showSaveSuccess(it) },
            failListener = { showSaveError(it) },
            notificationMessageData = NotificationMessageData(
                loadingContentTitle = fragment.localizedText(Res.string.notification_file_download_progress_title),
                loadingContentText = fragment.localizedText(Res.string.notification_file_download_progress_description),
                successContentTitle = fragment.localizedText(Res.string.notification_file_download_success_title),
                successContentText = fragment.localizedText(Res.string.notification_file_download_success_description),
                failContentTitle = fragment.localizedText(Res.string.notification_file_download_failed_title),
                failContentText = fragment.localizedText(Res.string.notification_file_download_failed_description),
                smallIcon = BktUiRes.drawable.ic_bkt_notification
            )
        )
    }


    /**
     * The saved file's Uri is not used; only the success message is shown.
     */
    private fun showSaveSuccess(uri: Uri) {
        fragment.information(Res.string.file_save_success)
    }

    /**
     * The exception is dropped and the user sees only the generic failure message.
     */
    private fun showSaveError(exception: Exception) {
        fragment.information(Res.string.file_save_fail)
    }
}
