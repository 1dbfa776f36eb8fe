/*
 * Downloads the transfer receipt for saving and shows it for the user to approve. execute shows
 * progress, passes the download notification texts to the view model and asks the downloader for
 * the receipt by navArgs.refNumber. On success the report is stored in the view model and opened
 * in the document viewer through saveLauncher, whose result the fragment handles. On failure
 * progress is hidden and a message is shown.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.success

import al.com.bkt.localization.R as Res
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.model.NotificationMessageData
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.receipt.OperationType
import al.com.bkt.mobile.data.receipt.model.ReceiptReport
import al.com.bkt.mobile.uicomponents.R as BktUiRes
import androidx.lifecycle.Lifecycle

internal class SaveReceiptAction(
    private val fragment: InstantPaymentTransferSuccessFragment,
    private val model: InstantPaymentTransferSuccessViewModel
) {
    suspend fun execute() {
        fragment.vModel().showProgress()
        // The texts are localized through the fragment here, so execute has to run while the
        // fragment is attached.
        model.sendDownloadNotification(
            NotificationMessageData(
                loadingContentTitle = fragment.localizedText(Res.string.notification_file_download_progress_title),
                loadingContentText = fragment.localizedText(Res.string.notification_file_download_progress_description),
                successContentTitle = fragment.localizedText(Res.string.notification_file_download_success_title),
                successContentText = fragment.localizedText(Res.string.notification_file_download_success_description),
                failContentTitle = fragment.localizedText(Res.string.notification_file_download_failed_title),
                failContentText = fragment.localizedText(Res.string.notification_file_download_failed_description),
                smallIcon = BktUiRes.drawable.ic_bkt_notification
            )
        )

        // The outcome arrives only through these listeners; execute itself returns nothing.
        fragment.receiptDownloader.onReportDownloadStarted(
            refNumber = fragment.navArgs.refNumber,
            operationType = OperationType.SAVE,
            successListener = { report -> showDocumentViewer(report) },
            failListener = { showSaveError(it) }
        )
    }

    private fun showDocumentViewer(report: ReceiptReport) {
        // Stored before the viewer opens because onSaveResult reads the receipt back from the view
        // model once the viewer returns.
        model.setReceipt(report)
        fragment.vModel().hideProgress()
        // The viewer gets the report's base64 content with the ISO-8859-1 charset and the save
        // label on its button. The file name falls back to an empty string when no receipt is
        // stored.
        fragment.saveLauncher.launch(
            DocumentViewerActivity.callingIntent(
                fragment.requireContext(),
                DocumentViewerData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    base64data = model.getReceipt()?.content,
                    charset = Charsets.ISO_8859_1.name(),
                    fileName = model.getReceipt()?.fileName ?: "",
                    false,
                    false,
                    btnTitle = fragment.localizedText(Res.string.save_invoice),
                    title = fragment.localizedText(Res.string.transaction_report)
                )
            )
        )
    }

    /**
     * The exception is not shown. The user only sees the generic save-failure message after the
     * progress indicator is hidden. A download cancelled because the fragment is destroyed also
     * ends here; then only the progress is hidden, through the model, since the destroyed
     * fragment can no longer reach its view model or show a dialog.
     */
    private fun showSaveError(exception: Exception) {
        model.hideProgress()
        if (fragment.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        fragment.information(Res.string.file_save_fail)
    }
}
