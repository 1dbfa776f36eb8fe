/*
 * Describes the navigation action from the automatic payment detail screen to the confirmation
 * screen, carrying the payment review, the selected card's title and its position. The private
 * constructors leave the companion factory as the only way to create it, and the arguments Bundle
 * is rebuilt each time it is read.
 */
package al.com.bkt.mobile.cards.credit.ui.details.automaticpayment.detail

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.data.model.detail.AutomaticPaymentReview

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class CreditCardAutomaticPaymentDetailFragmentDirections private constructor() {
  private data class ActionToAutomaticPaymentConfirmationFragment(
    val automaticPaymentReview: AutomaticPaymentReview,
    val selectedCardTitle: String,
    val selectedCardPos: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_automaticPaymentConfirmationFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is tested before Serializable, so a review type that implements both is stored
      // as Parcelable. A type that implements neither makes every read of arguments throw.
      if (Parcelable::class.java.isAssignableFrom(AutomaticPaymentReview::class.java)) {
        result.putParcelable("automaticPaymentReview", this.automaticPaymentReview as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AutomaticPaymentReview::class.java)) {
        result.putSerializable("automaticPaymentReview", this.automaticPaymentReview as
            Serializable)
      } else {
        throw UnsupportedOperationException(AutomaticPaymentReview::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The position defaults to 0 when the caller omits it, so this key is always present.
      result.putInt("selectedCardPos", this.selectedCardPos)
      result.putString("selectedCardTitle", this.selectedCardTitle)
      return result
    }
  }

  companion object {
    fun actionToAutomaticPaymentConfirmationFragment(automaticPaymentReview: AutomaticPaymentReview,
        selectedCardTitle: String, selectedCardPos: Int = 0): NavDirections =
        ActionToAutomaticPaymentConfirmationFragment(automaticPaymentReview, selectedCardTitle,
          selectedCardPos)
  }
}
