/*
 * Builds the navigation action from the fine details screen to payment confirmation, carrying the
 * review item as a Bundle argument. Callers obtain a NavDirections from the companion factory, and
 * the private data class supplies the action id and packs the item each time arguments is read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finedetails

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.FinePaymentReviewItem

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class FineDetailsFragmentDirections {
  private data class ActionFineDetailsToPaymentConfirmation(
    val reviewItem: FinePaymentReviewItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_fineDetails_to_paymentConfirmation

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle

        get() {
      val result = Bundle()
      // The check looks at the declared class, so the same branch is taken on every call.
      // Parcelable wins when both interfaces apply, and the destination must read the same
      // "reviewItem" key.
      if (Parcelable::class.java.isAssignableFrom(FinePaymentReviewItem::class.java)) {
        result.putParcelable("reviewItem", this.reviewItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FinePaymentReviewItem::class.java)) {
        result.putSerializable("reviewItem", this.reviewItem as Serializable)
      } else {
        throw UnsupportedOperationException(FinePaymentReviewItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    public fun actionFineDetailsToPaymentConfirmation(reviewItem: FinePaymentReviewItem):
        NavDirections = ActionFineDetailsToPaymentConfirmation(reviewItem)
  }
}
