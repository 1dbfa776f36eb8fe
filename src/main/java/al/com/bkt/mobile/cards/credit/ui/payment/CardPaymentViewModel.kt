/*
 * Activity-level view model that holds a receipt set through setReceipt and the destination the
 * success screen returns to. The activity overwrites that destination only when its intent carries
 * one. It also forwards download-start notifications to the injected manager.
 */
package al.com.bkt.mobile.cards.credit.ui.payment

import al.com.bkt.mobile.bktutil.model.NotificationMessageData
import al.com.bkt.mobile.bktutil.util.DownloadNotificationManager
import al.com.bkt.mobile.cards.credit.data.model.payment.SuccessReturnBackDestination
import al.com.bkt.mobile.data.receipt.model.ReceiptReport
import al.com.bkt.mobile.framework.BaseViewModel

class CardPaymentViewModel(
    private val downloadNotificationManager: DownloadNotificationManager
) :
    BaseViewModel() {

    private var receiptReport: ReceiptReport? = null
    val receipt: ReceiptReport?
        get() = receiptReport
    /**
     * Default used when the launching intent supplies no destination.
     */
    var successBackDestination: SuccessReturnBackDestination = SuccessReturnBackDestination.PaymentsAndTransfers

    fun setReceipt(receiptReport: ReceiptReport) {
        this.receiptReport = receiptReport
    }

    fun sendDownloadNotification(notificationMessageData: NotificationMessageData) {
        // Only the title, text and small icon of the message data are passed on.
        downloadNotificationManager.sendDownloadStartedNotification(
            notificationMessageData.loadingContentTitle,
            notificationMessageData.loadingContentText,
            notificationMessageData.smallIcon
        )
    }
}
