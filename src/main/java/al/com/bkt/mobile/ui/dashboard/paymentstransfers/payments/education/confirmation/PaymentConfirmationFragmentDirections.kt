/*
 * Builds the navigation action that leads from the education payment confirmation screen to the
 * payment success screen, carrying the success details and a reference number. The outer class and
 * the action class have private constructors, so the companion factory is the only way to create
 * it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.confirmation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PaymentConfirmationFragmentDirections private constructor() {
  private data class ActionPaymentConfirmationFragmentToPaymentSuccessFragment(
    public val successArgs: SuccessArgs,
    public val referenceNumber: String
  ) : NavDirections {
    /**
     * Resource ID of the navigation-graph action this direction fires.
     */
    public override val actionId: Int = R.id.action_paymentConfirmationFragment_to_paymentSuccessFragment

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
      val result = Bundle()
      // Parcelable is checked first, so a type implementing both interfaces goes in as Parcelable;
      // a type implementing neither throws only when arguments is read.
      if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
        result.putParcelable("successArgs", this.successArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
        result.putSerializable("successArgs", this.successArgs as Serializable)
      } else {
        throw UnsupportedOperationException(SuccessArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("referenceNumber", this.referenceNumber)
      return result
    }
  }

  public companion object {
    public fun actionPaymentConfirmationFragmentToPaymentSuccessFragment(
      successArgs: SuccessArgs,
      referenceNumber: String
    ): NavDirections = ActionPaymentConfirmationFragmentToPaymentSuccessFragment(successArgs,
        referenceNumber)
  }
}
