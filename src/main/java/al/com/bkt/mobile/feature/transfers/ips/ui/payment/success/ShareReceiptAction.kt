/*
 * Downloads the transfer receipt for sharing and shows it for the user to approve, in the same
 * steps as SaveReceiptAction. It differs in three ways: it asks for the SHARE operation type,
 * sends no download notification and launches the viewer through shareLauncher. The fragment's
 * onShareResult then shares the stored receipt once the viewer returns approved.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.success

import al.com.bkt.localization.R as Res
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.receipt.OperationType
import al.com.bkt.mobile.data.receipt.model.ReceiptReport
import androidx.lifecycle.Lifecycle

internal class ShareReceiptAction(
    private val fragment: InstantPaymentTransferSuccessFragment,
    private val model: InstantPaymentTransferSuccessViewModel
) {
    suspend fun execute() {
        fragment.vModel().showProgress()

        // Apart from the progress indicator, nothing is shown until one of these listeners runs.
        fragment.receiptDownloader.onReportDownloadStarted(
            refNumber = fragment.navArgs.refNumber,
            operationType = OperationType.SHARE,
            successListener = { report -> showDocumentViewer(report) },
            failListener = { showShareError(it) }
        )
    }

    private fun showDocumentViewer(report: ReceiptReport) {
        // Must come before the launch, since onShareResult reads the receipt back from the view
        // model.
        model.setReceipt(report)
        fragment.vModel().hideProgress()
        // The viewer's button still uses the save_invoice label, as in the save flow.
        fragment.shareLauncher.launch(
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
     * A share failure reuses the save-failure message. The exception is dropped. As in
     * SaveReceiptAction, a download cancelled with the destroyed fragment shows no message.
     */
    private fun showShareError(exception: Exception) {
        model.hideProgress()
        if (fragment.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        fragment.information(Res.string.file_save_fail)
    }
}
