/*
 * Keeps the receipt for the cash advance success screen and posts a download-started notification
 * built from the message data it is given.
 */
package al.com.bkt.mobile.cards.credit.ui.cashadvance.success

import al.com.bkt.mobile.bktutil.model.NotificationMessageData
import al.com.bkt.mobile.bktutil.util.DownloadNotificationManager
import al.com.bkt.mobile.data.receipt.model.ReceiptReport
import al.com.bkt.mobile.framework.BaseViewModel

class CashAdvanceSuccessViewModel(
  private val downloadNotificationManager: DownloadNotificationManager
) : BaseViewModel() {

  /**
   * Being internal, this field can also be written directly from within the module, without going
   * through setReceipt.
   */
  internal var receipt: ReceiptReport? = null

  /**
   * Returns null until setReceipt has been called.
   */
  fun getReceipt(): ReceiptReport? = receipt

  // The receipt may be read before it is set, but is never reset to null.
  fun setReceipt(receiptReport: ReceiptReport) {
    receipt = receiptReport
  }

  /**
   * Only the loading title, the loading text and the small icon are passed on. Any other fields of
   * the message data are ignored here.
   */
  fun sendDownloadNotification(notificationMessageData: NotificationMessageData) {
    downloadNotificationManager.sendDownloadStartedNotification(
        notificationMessageData.loadingContentTitle,
        notificationMessageData.loadingContentText,
        notificationMessageData.smallIcon
    )
  }

}
