/*
 * Shares an approved receipt as a PDF through ioUtility.shareDownloadedFile; the fragment's
 * onShareResult runs it.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.success

import al.com.bkt.localization.R as Res
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.data.receipt.model.ReceiptReport

internal class ShareReportFileAction(
    private val fragment: InstantPaymentTransferSuccessFragment,
    private val report: ReceiptReport
) {
    suspend fun execute() {
        // Only a failure text is given, the save-failure one. There is no success callback, so
        // nothing is shown here after sharing.
        fragment.ioUtility.shareDownloadedFile(
            context = fragment.requireContext(),
            FileInformation(
                fileName = report.fileName,
                contentType = "application/pdf",
                base64Data = report.content
            ),
            failMessage = fragment.localizedText(Res.string.file_save_fail)
        )
    }
}
