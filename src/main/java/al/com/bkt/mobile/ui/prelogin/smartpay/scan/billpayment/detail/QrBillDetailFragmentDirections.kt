/*
 * Builds the navigation action from the bill detail screen to the bill confirmation screen. The
 * public factory wraps a QrBillPaymentReviewItem in a private NavDirections. Its actionId names
 * the navigation action, and its arguments bundle holds the item under the key "reviewItem", which
 * the confirmation screen must read.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.QrBillPaymentReviewItem

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class QrBillDetailFragmentDirections private constructor() {
  private data class ActionQrBillDetailFragmentToQrBillConfirmationFragment(
    val reviewItem: QrBillPaymentReviewItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_qrBillDetailFragment_to_qrBillConfirmationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The bundle is rebuilt each time arguments is read. The item is put as Parcelable if its
        // class implements Parcelable, otherwise as Serializable, and any other class throws.
        if (Parcelable::class.java.isAssignableFrom(QrBillPaymentReviewItem::class.java)) {
          result.putParcelable("reviewItem", this.reviewItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrBillPaymentReviewItem::class.java)) {
          result.putSerializable("reviewItem", this.reviewItem as Serializable)
        } else {
          throw UnsupportedOperationException(QrBillPaymentReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionQrBillDetailFragmentToQrBillConfirmationFragment(reviewItem: QrBillPaymentReviewItem):
        NavDirections = ActionQrBillDetailFragmentToQrBillConfirmationFragment(reviewItem)
  }
}
