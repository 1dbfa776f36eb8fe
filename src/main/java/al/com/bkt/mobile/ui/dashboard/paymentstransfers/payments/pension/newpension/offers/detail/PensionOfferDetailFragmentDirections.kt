/*
 * Builds the navigation action from the offer detail screen to the customer-information screen.
 * The companion factory wraps paymentDomain in a private NavDirections. That object supplies the
 * graph action id and builds an arguments Bundle holding the value under "paymentDomain", using
 * the same Parcelable-then-Serializable choice.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means this class is used only through its companion factory.
 */
class PensionOfferDetailFragmentDirections private constructor() {
    /**
     * As a data class, two actions carrying equal paymentDomain values compare equal.
     */
    private data class ActionPensionOfferDetailFragmentToPensionCustomerInformationFragment(
        val paymentDomain: PensionPaymentDomain
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_pensionOfferDetailFragment_to_pensionCustomerInformationFragment

        /**
         * The getter builds a new Bundle on every access rather than caching one.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
                    result.putParcelable("paymentDomain", this.paymentDomain as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
                    result.putSerializable("paymentDomain", this.paymentDomain as Serializable)
                } else {
                    throw UnsupportedOperationException(PensionPaymentDomain::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the plain NavDirections type, so callers cannot reach the private action class.
         */
        fun actionPensionOfferDetailFragmentToPensionCustomerInformationFragment(paymentDomain:
                PensionPaymentDomain): NavDirections =
                ActionPensionOfferDetailFragmentToPensionCustomerInformationFragment(paymentDomain)
    }
}
