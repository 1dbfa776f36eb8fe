/*
 * Builds the navigation action from the ATK payment detail screen to its summary screen. Callers
 * can get a NavDirections only through the companion factory, because the outer class cannot be
 * instantiated and the action class is private. The action pairs its fixed actionId with a Bundle
 * that holds the review item under "reviewItem".
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentReviewItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class AtkPaymentDetailFragmentDirections private constructor() {
  private data class ActionAtkPaymentDetailFragmentToAtkPaymentSummaryFragment(
    val reviewItem: AtkPaymentReviewItem
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_atkPaymentDetailFragment_to_atkPaymentSummaryFragment

    @Suppress("CHECKRESULT")
    override val arguments: Bundle

        get() {
      // A new Bundle is built on every read of arguments, choosing Parcelable or Serializable from
      // the AtkPaymentReviewItem class and throwing if it is neither.
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(AtkPaymentReviewItem::class.java)) {
        result.putParcelable("reviewItem", this.reviewItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AtkPaymentReviewItem::class.java)) {
        result.putSerializable("reviewItem", this.reviewItem as Serializable)
      } else {
        throw UnsupportedOperationException(AtkPaymentReviewItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionAtkPaymentDetailFragmentToAtkPaymentSummaryFragment(reviewItem: AtkPaymentReviewItem):
        NavDirections = ActionAtkPaymentDetailFragmentToAtkPaymentSummaryFragment(reviewItem)
  }
}
