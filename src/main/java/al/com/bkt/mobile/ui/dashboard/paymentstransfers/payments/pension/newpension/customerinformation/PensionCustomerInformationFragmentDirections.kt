/*
 * Builds the navigation action from the customer-information screen to the payment screen. The
 * action carries a PensionPaymentDomain under the key "paymentDomain". The private constructor
 * leaves the companion factory as the only entry point. That factory returns a private
 * NavDirections whose action id and argument Bundle the navigation controller reads.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.customerinformation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PensionCustomerInformationFragmentDirections private constructor() {
    private data class PensionPaymentAction(
        val paymentDomain: PensionPaymentDomain
    ) : NavDirections {
        override val actionId: Int = R.id.action_pensionCustomerInformationFragment_to_pensionPaymentFragment

        /**
         * Builds a new Bundle on each access. It stores the value as Parcelable or Serializable,
         * in the same order as the args class, so the destination can decode it.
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

        override fun toString(): String =
            "ActionPensionCustomerInformationFragmentToPensionPaymentFragment(paymentDomain=$paymentDomain)"
    }

    companion object {
        /**
         * Returns the interface type, so callers only see the action id and arguments, not the
         * private class.
         */
        fun actionPensionCustomerInformationFragmentToPensionPaymentFragment(paymentDomain:
                PensionPaymentDomain): NavDirections = PensionPaymentAction(paymentDomain)
    }
}
