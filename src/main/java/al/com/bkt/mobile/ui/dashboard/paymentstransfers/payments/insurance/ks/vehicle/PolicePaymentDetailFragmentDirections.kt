/*
 * Builds the navigation request from the payment detail screen to the confirmation screen, pairing
 * the action's resource id with a Bundle that holds the review item under the key
 * "paymentReviewItem". Callers get it only through the companion factory, because the outer
 * constructor is private and the action class is private too.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle.model.PolicePaymentReviewItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

public class PolicePaymentDetailFragmentDirections private constructor() {
  private data class ActionPolicePaymentDetailFragmentToPolicePaymentConfirmationFragment(
    public val paymentReviewItem: PolicePaymentReviewItem,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_policePaymentDetailFragment_to_policePaymentConfirmationFragment

    /**
     * arguments is computed, so each read builds a new Bundle. A PolicePaymentReviewItem that is
     * neither Parcelable nor Serializable throws UnsupportedOperationException at that read, not
     * when the factory creates the action.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PolicePaymentReviewItem::class.java)) {
          result.putParcelable("paymentReviewItem", this.paymentReviewItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PolicePaymentReviewItem::class.java)) {
          result.putSerializable("paymentReviewItem", this.paymentReviewItem as Serializable)
        } else {
          throw UnsupportedOperationException(PolicePaymentReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionPolicePaymentDetailFragmentToPolicePaymentConfirmationFragment(paymentReviewItem: PolicePaymentReviewItem):
        NavDirections = ActionPolicePaymentDetailFragmentToPolicePaymentConfirmationFragment(paymentReviewItem)
  }
}
