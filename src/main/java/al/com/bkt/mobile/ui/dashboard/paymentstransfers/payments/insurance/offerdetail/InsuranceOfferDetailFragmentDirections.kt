/*
 * Builds the navigation actions that leave the insurance offer detail screen: one leads to the
 * payment screen and one to the owner information screen. Callers use the two companion factory
 * functions. These return private action classes typed only as NavDirections, so the only thing
 * callers can do with them is navigate. Each action pairs a fixed R.id action id with a Bundle
 * that holds the payment object under "paymentDomain". The object is stored as Parcelable or
 * Serializable by the same declared-class check used for the offer detail arguments.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class InsuranceOfferDetailFragmentDirections {
  private data class ActionInsuranceOfferDetailFragment2ToPaymentFragment(
    val paymentDomain: InsurancePaymentDomain
  ) : NavDirections {
    /**
     * A getter rather than a stored value, so each access builds a fresh Bundle from the immutable
     * paymentDomain.
     */
    override val arguments: Bundle
        get() {
      val __outBundle = Bundle()
      if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
        __outBundle.putParcelable("paymentDomain", this.paymentDomain as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
        __outBundle.putSerializable("paymentDomain", this.paymentDomain as Serializable)
      } else {
        // Only reached when the payment class implements neither interface, and then every read of
        // arguments throws.
        throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return __outBundle
    }

    override val actionId: Int = R.id.action_insuranceOfferDetailFragment2_to_paymentFragment
  }

  /**
   * Same Bundle layout and key as the payment action; only actionId differs, so identical
   * arguments go to a different destination.
   */
  private data class ActionNewInsuranceOfferDetailFragmentToOwnerInformationFragment(
    val paymentDomain: InsurancePaymentDomain
  ) : NavDirections {
    override val arguments: Bundle
        get() {
      val __outBundle = Bundle()
      if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
        __outBundle.putParcelable("paymentDomain", this.paymentDomain as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
        __outBundle.putSerializable("paymentDomain", this.paymentDomain as Serializable)
      } else {
        throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return __outBundle
    }

    override val actionId: Int = R.id.action_newInsuranceOfferDetailFragment_to_ownerInformationFragment
  }

  companion object {
    /**
     * Being a data class, two actions built from equal payment objects compare equal.
     */
    fun actionInsuranceOfferDetailFragment2ToPaymentFragment(paymentDomain: InsurancePaymentDomain):
        NavDirections = ActionInsuranceOfferDetailFragment2ToPaymentFragment(paymentDomain)

    fun actionNewInsuranceOfferDetailFragmentToOwnerInformationFragment(paymentDomain:
        InsurancePaymentDomain): NavDirections =
        ActionNewInsuranceOfferDetailFragmentToOwnerInformationFragment(paymentDomain)
  }
}
