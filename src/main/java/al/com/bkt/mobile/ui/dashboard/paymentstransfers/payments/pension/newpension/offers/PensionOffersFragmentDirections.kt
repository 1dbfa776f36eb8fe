/*
 * Builds the navigation actions that leave the pension offers screen, each carrying one
 * PensionPaymentDomain under the key "paymentDomain". Callers use the companion functions, which
 * hide the private data classes behind the NavDirections type. Navigation reads actionId and
 * arguments from the returned object. The arguments bundle is rebuilt on every access.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PensionOffersFragmentDirections {
  private data class ActionPensionOffersFragmentToPensionCustomerInformationFragment(
    val paymentDomain: PensionPaymentDomain
  ) : NavDirections {
    override val actionId: Int = R.id.action_pensionOffersFragment_to_pensionCustomerInformationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the declared class, not the instance. Parcelable wins if the class
        // implements both interfaces. If it implements neither, reading arguments throws
        // UnsupportedOperationException, which happens when navigating, not when the direction is
        // created.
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
  }

  /**
   * This uses the same bundle logic as the customer-information action, and only actionId differs.
   * A change to the argument key must be made in both classes or the destinations will disagree.
   */
  private data class ActionPensionOffersFragmentToPensionOfferDetailFragment(
    val paymentDomain: PensionPaymentDomain
  ) : NavDirections {
    override val actionId: Int = R.id.action_pensionOffersFragment_to_pensionOfferDetailFragment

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
  }

  /**
   * Because the results are data classes, two directions for the same action with equal
   * paymentDomain values compare equal.
   */
  companion object {
    public fun actionPensionOffersFragmentToPensionCustomerInformationFragment(paymentDomain:
        PensionPaymentDomain): NavDirections =
        ActionPensionOffersFragmentToPensionCustomerInformationFragment(paymentDomain)

    public fun actionPensionOffersFragmentToPensionOfferDetailFragment(paymentDomain:
        PensionPaymentDomain): NavDirections =
        ActionPensionOffersFragmentToPensionOfferDetailFragment(paymentDomain)
  }
}
