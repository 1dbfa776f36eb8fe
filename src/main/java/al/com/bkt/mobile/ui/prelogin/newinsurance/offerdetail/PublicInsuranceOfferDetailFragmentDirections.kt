/*
 * Builds the navigation action that leads from the offer-detail screen to the card-entry screen,
 * with the insurance payment value as its argument. Callers go through the companion factory,
 * which returns the private action class typed only as NavDirections. The navigation controller
 * then reads actionId and arguments from that object.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PublicInsuranceOfferDetailFragmentDirections private constructor() {
  private data class ActionInsuranceOfferDetailFragmentToEnterCardInfoFragment(
    val paymentDomain: InsurancePaymentDomain
  ) : NavDirections {
    /**
     * This id must match the action declared in the navigation graph resource, or navigating with
     * it fails.
     */
    override val actionId: Int = R.id.action_insuranceOfferDetailFragment_to_enterCardInfoFragment

    /**
     * The Bundle is rebuilt on every read under the key "paymentDomain", not "paymentData", so the
     * receiving screen must read its argument under this key.
     */
    override val arguments: Bundle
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

  companion object {
    fun actionInsuranceOfferDetailFragmentToEnterCardInfoFragment(paymentDomain:
        InsurancePaymentDomain): NavDirections =
        ActionInsuranceOfferDetailFragmentToEnterCardInfoFragment(paymentDomain)
  }
}
