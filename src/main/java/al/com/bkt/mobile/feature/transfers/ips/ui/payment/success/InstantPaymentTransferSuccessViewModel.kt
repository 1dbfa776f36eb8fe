/*
 * Holds the receipt shown on the payment success screen and forwards download-start notifications.
 * The receipt is null until setReceipt is called, and getReceipt returns the last value set.
 * sendDownloadNotification passes only the loading title, loading text and small icon from
 * NotificationMessageData to the manager.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.success

import al.com.bkt.mobile.bktutil.model.NotificationMessageData
import al.com.bkt.mobile.bktutil.util.DownloadNotificationManager
import al.com.bkt.mobile.data.receipt.model.ReceiptReport
import al.com.bkt.mobile.framework.BaseViewModel

class InstantPaymentTransferSuccessViewModel(
    private val downloadNotificationManager: DownloadNotificationManager,
    ) : BaseViewModel() {

    private var receipt: ReceiptReport? = null

    fun getReceipt(): ReceiptReport? = receipt

    fun setReceipt(receiptReport: ReceiptReport) {
        receipt = receiptReport
    }

    fun sendDownloadNotification(notificationMessageData: NotificationMessageData) {
        downloadNotificationManager.sendDownloadStartedNotification(
            contentTitle = notificationMessageData.loadingContentTitle,
            contentText = notificationMessageData.loadingContentText,
            smallIcon = notificationMessageData.smallIcon,
        )
    }
}
