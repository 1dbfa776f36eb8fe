/*
 * Describes the single navigation action from the payment confirmation screen to the payment
 * success screen, which carries a SuccessArgs value. The companion factory wraps that value in a
 * private NavDirections whose arguments getter builds a new Bundle under "successArgs" on every
 * read. Equality and hashing use only that value.
 */
package al.com.bkt.mobile.cards.credit.ui.payment.confirmation

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor means callers never create an instance and reach the action only through
 * the companion function.
 */
class CardPaymentConfirmationFragmentDirections private constructor() {
  private class ActionCardPaymentConfirmationFragmentToCardPaymentSuccessFragment(
    private val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_cardPaymentConfirmationFragment_to_cardPaymentSuccessFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is preferred over Serializable when SuccessArgs implements both.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
          result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing exact classes means only another instance of this action type can be equal.
      if (other?.javaClass != javaClass) return false

      other as ActionCardPaymentConfirmationFragmentToCardPaymentSuccessFragment
      if (successArgs != other.successArgs) return false

      return true
    }

    override fun hashCode(): Int {
      var result = successArgs.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionCardPaymentConfirmationFragmentToCardPaymentSuccessFragment(successArgs=" +
          "$successArgs)"
    }
  }

  companion object {
    fun actionCardPaymentConfirmationFragmentToCardPaymentSuccessFragment(successArgs:
        SuccessArgs): NavDirections = ActionCardPaymentConfirmationFragmentToCardPaymentSuccessFragment(successArgs)
  }
}
