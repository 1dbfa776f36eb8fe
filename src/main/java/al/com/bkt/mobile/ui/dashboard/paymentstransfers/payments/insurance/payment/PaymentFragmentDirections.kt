/*
 * Builds the navigation action that leads from the payment screen to the insurance confirmation
 * screen and carries one InsurancePaymentDomain. The companion factory is the only way to get an
 * action, because both classes have private constructors. The action's id names the destination,
 * and its argument Bundle uses the same "paymentDomain" key and the same
 * Parcelable-then-Serializable rule as PaymentFragmentArgs.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.payment

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PaymentFragmentDirections private constructor() {
  private data class ActionPaymentFragmentToInsuranceConfirmationFragment(
    val paymentDomain: InsurancePaymentDomain
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_paymentFragment_to_insuranceConfirmationFragment

    /**
     * The getter builds a new Bundle on every read, so an unsupported type throws when navigation
     * reads the arguments, not when the action is created.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          result.putParcelable("paymentDomain", this.paymentDomain as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          result.putSerializable("paymentDomain", this.paymentDomain as Serializable)
        } else {
          throw UnsupportedOperationException("${InsurancePaymentDomain::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionPaymentFragmentToInsuranceConfirmationFragment(paymentDomain: InsurancePaymentDomain):
        NavDirections = ActionPaymentFragmentToInsuranceConfirmationFragment(paymentDomain)
  }
}
