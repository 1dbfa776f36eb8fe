package al.com.bkt.mobile.cards.credit.ui.application.orderconfirmation

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Entry points for the navigation actions leaving the order confirmation screen; the private
 * constructor means only the companion factories are used.
 */
class CardApplicationOrderConfirmationFragmentDirections private constructor() {
  /**
   * Carries the success screen's content under the "successArgs" key expected by the
   * destination's arguments.
   */
  private data class ActionCardApplicationOrderConfirmationFragmentToCardApplicationSuccessFragment(
    val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_cardApplicationOrderConfirmationFragment_to_cardApplicationSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a SuccessArgs implementing both is stored as Parcelable
        // under "successArgs".
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          // The choice rests on the SuccessArgs type alone, so this throws on every call or on
          // none.
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections interface, so callers never see the private action type.
     */
    fun actionCardApplicationOrderConfirmationFragmentToCardApplicationSuccessFragment(
      successArgs: SuccessArgs
    ): NavDirections =
        ActionCardApplicationOrderConfirmationFragmentToCardApplicationSuccessFragment(successArgs)
  }
}
