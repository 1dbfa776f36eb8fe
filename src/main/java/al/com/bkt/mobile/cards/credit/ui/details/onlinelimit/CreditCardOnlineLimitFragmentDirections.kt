/*
 * Builds the navigation action that takes an online-limit review, the card title and the card
 * position to the confirmation screen. The companion factory returns a private data class typed as
 * NavDirections, and the navigation component reads actionId and arguments from it. Each read of
 * arguments packs the three values into a new Bundle.
 */
package al.com.bkt.mobile.cards.credit.ui.details.onlinelimit

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.data.model.limit.OnlineLimitReview

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class CreditCardOnlineLimitFragmentDirections private constructor() {
  private data class ActionToOnlineLimitConfirmationFragment(
    public val onlineLimitReview: OnlineLimitReview,
    public val selectedCardTitle: String,
    public val selectedCardPos: Int = 0
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_to_onlineLimitConfirmationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a review type that implements both is
        // stored as Parcelable. A type that implements neither makes reading arguments throw, so
        // the review is never silently dropped.
        if (Parcelable::class.java.isAssignableFrom(OnlineLimitReview::class.java)) {
          result.putParcelable("onlineLimitReview", this.onlineLimitReview as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnlineLimitReview::class.java)) {
          result.putSerializable("onlineLimitReview", this.onlineLimitReview as Serializable)
        } else {
          throw UnsupportedOperationException(OnlineLimitReview::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The position is always written, even when it was left at its default of 0.
        result.putInt("selectedCardPos", this.selectedCardPos)
        result.putString("selectedCardTitle", this.selectedCardTitle)
        return result
      }
  }

  public companion object {
    /**
     * If a caller leaves out selectedCardPos, the action carries card position 0.
     */
    public fun actionToOnlineLimitConfirmationFragment(
      onlineLimitReview: OnlineLimitReview,
      selectedCardTitle: String,
      selectedCardPos: Int = 0
    ): NavDirections = ActionToOnlineLimitConfirmationFragment(onlineLimitReview,
        selectedCardTitle, selectedCardPos)
  }
}
