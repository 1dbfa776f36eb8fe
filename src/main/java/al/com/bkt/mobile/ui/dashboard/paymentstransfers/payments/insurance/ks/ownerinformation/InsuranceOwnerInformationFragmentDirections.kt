/*
 * Builds the navigation action from the owner-information screen to the payment screen, with the
 * InsurancePaymentDomain carried along. Callers get the action from the companion factory, and
 * navigation reads its actionId and arguments.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.ownerinformation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * With a private constructor, the class can't be instantiated and serves only to hold the
 * companion factory.
 */
class InsuranceOwnerInformationFragmentDirections private constructor() {
  private data class ActionInsuranceOwnerInformationFragmentToPaymentFragment(
    val paymentDomain: InsurancePaymentDomain
  ) : NavDirections {
    override val actionId: Int = R.id.action_insuranceOwnerInformationFragment_to_paymentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle is built again on each read of arguments, using the same "paymentDomain" key
        // and the same Parcelable-then-Serializable order as
        // InsuranceOwnerInformationFragmentArgs.toBundle.
        if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          result.putParcelable("paymentDomain", this.paymentDomain as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          result.putSerializable("paymentDomain", this.paymentDomain as Serializable)
        } else {
          throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionInsuranceOwnerInformationFragmentToPaymentFragment(
      paymentDomain: InsurancePaymentDomain
    ): NavDirections = ActionInsuranceOwnerInformationFragmentToPaymentFragment(paymentDomain)
  }
}
