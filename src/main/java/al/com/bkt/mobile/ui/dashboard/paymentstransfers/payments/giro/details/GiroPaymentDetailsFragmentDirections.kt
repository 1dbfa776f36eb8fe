/*
 * Builds the single navigation action from the giro payment details screen to the confirmation
 * screen, carrying a GiroPaymentReviewItem under the key "reviewItem". The private constructor and
 * the private action class leave the companion factory as the only way to obtain it. The
 * NavController reads actionId and arguments from the returned NavDirections.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.details

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.GiroPaymentReviewItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class GiroPaymentDetailsFragmentDirections private constructor() {
  private data class ActionToGiroPaymentConfirmation(
    val reviewItem: GiroPaymentReviewItem
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_giroPaymentDetailsFragment_to_giroPaymentConfirmationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(GiroPaymentReviewItem::class.java)) {
          result.putParcelable("reviewItem", this.reviewItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GiroPaymentReviewItem::class.java)) {
          result.putSerializable("reviewItem", this.reviewItem as Serializable)
        } else {
          // Thrown only when GiroPaymentReviewItem is neither Parcelable nor Serializable, at the
          // moment navigation reads the arguments.
          throw UnsupportedOperationException(GiroPaymentReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
        "ActionGiroPaymentDetailsFragmentToGiroPaymentConfirmationFragment(reviewItem=$reviewItem)"
  }

  companion object {
    /**
     * The return type is NavDirections, so callers never see the private data class.
     */
    fun actionGiroPaymentDetailsFragmentToGiroPaymentConfirmationFragment(reviewItem:
        GiroPaymentReviewItem): NavDirections = ActionToGiroPaymentConfirmation(reviewItem)
  }
}
