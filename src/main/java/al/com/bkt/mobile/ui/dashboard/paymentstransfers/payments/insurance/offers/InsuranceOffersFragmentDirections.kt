/*
 * Builds the three navigation actions that leave the insurance offers screen, each carrying an
 * InsurancePaymentDomain. The action classes are private, so callers get them only through the
 * companion factories and pass the returned NavDirections to navigation. Each action pairs a
 * destination id with an arguments Bundle rebuilt on every read, under fixed string keys that the
 * receiving screens must read back by the same names.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor blocks instances, so the class serves only as a namespace for the
 * factories.
 */
public class InsuranceOffersFragmentDirections private constructor() {
  /**
   * This is the action to the offer detail screen. Because it is a data class, two actions with
   * equal payment data and flag compare equal.
   */
  private data class ActionInsuranceOffersFragmentToNewInsuranceOfferDetailFragment(
    public val paymentData: InsurancePaymentDomain,
    public val selectable: Boolean = true
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_insuranceOffersFragment_to_newInsuranceOfferDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored with
        // putParcelable, and the receiver must read it that way.
        if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          result.putParcelable("paymentData", this.paymentData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          result.putSerializable("paymentData", this.paymentData as Serializable)
        } else {
          // This runs only when the type implements neither interface, and it fails when arguments
          // is read, not when the action is created.
          throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is always written, so the destination sees true when the caller left it out.
        result.putBoolean("selectable", this.selectable)
        return result
      }
  }

  /**
   * The Bundle logic matches the detail action, but the key is paymentDomain and no flag is added.
   */
  private data class ActionInsuranceOffersFragmentToOwnerInformationFragment(
    public val paymentDomain: InsurancePaymentDomain
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_insuranceOffersFragment_to_ownerInformationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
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

  /**
   * This matches the owner-information action except for the destination id.
   */
  private data class ActionInsuranceOffersFragmentToPaymentFragment(
    public val paymentDomain: InsurancePaymentDomain
  ) : NavDirections {
    public override val actionId: Int = R.id.action_insuranceOffersFragment_to_paymentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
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

  public companion object {
    /**
     * The default of true matches the action class, so Kotlin callers may leave out the flag.
     */
    public fun actionInsuranceOffersFragmentToNewInsuranceOfferDetailFragment(
      paymentData: InsurancePaymentDomain,
      selectable: Boolean = true,
    ): NavDirections =
        ActionInsuranceOffersFragmentToNewInsuranceOfferDetailFragment(paymentData, selectable)

    public fun actionInsuranceOffersFragmentToOwnerInformationFragment(paymentDomain:
        InsurancePaymentDomain): NavDirections =
        ActionInsuranceOffersFragmentToOwnerInformationFragment(paymentDomain)

    public fun actionInsuranceOffersFragmentToPaymentFragment(paymentDomain:
        InsurancePaymentDomain): NavDirections =
        ActionInsuranceOffersFragmentToPaymentFragment(paymentDomain)
  }
}
