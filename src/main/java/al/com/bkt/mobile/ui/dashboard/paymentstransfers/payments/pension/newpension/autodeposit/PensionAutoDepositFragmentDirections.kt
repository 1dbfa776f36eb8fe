/*
 * Builds the navigation action that moves from the auto-deposit screen to the pension payment
 * confirmation screen, carrying a PensionPaymentDomain. The companion factory hides the private
 * ActionToPensionPaymentConfirmation behind the plain NavDirections type. Its actionId selects the
 * graph action, and its arguments bundle stores the value under the same "paymentDomain" key that
 * PensionAutoDepositFragmentArgs reads and writes.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.autodeposit

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PensionAutoDepositFragmentDirections {
  private data class ActionToPensionPaymentConfirmation(
    val paymentDomain: PensionPaymentDomain
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_pensionAutoDepositFragment_to_pensionPaymentConfirmationFragment

    /**
     * A new Bundle is rebuilt from paymentDomain on every read of arguments, preferring Parcelable
     * over Serializable and throwing if the type is neither.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
          result.putParcelable("paymentDomain", this.paymentDomain as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
          result.putSerializable("paymentDomain", this.paymentDomain as Serializable)
        } else {
          throw UnsupportedOperationException(PensionPaymentDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    // Reports the navigation action's full name
    override fun toString(): String =
        "ActionPensionAutoDepositFragmentToPensionPaymentConfirmationFragment(paymentDomain=" + paymentDomain + ")"
  }

  companion object {
    fun actionPensionAutoDepositFragmentToPensionPaymentConfirmationFragment(paymentDomain:
        PensionPaymentDomain): NavDirections = ActionToPensionPaymentConfirmation(paymentDomain)
  }
}
