/*
 * Builds the navigation actions that lead away from the public insurance offers screen, each
 * pairing a destination action id with a payment domain argument. The private constructor leaves
 * the companion factories as the only way to get an action, and they return the private action
 * classes typed as NavDirections. Each arguments getter creates a new Bundle on every read.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offers

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class PublicInsuranceOffersFragmentDirections private constructor() {
    /**
     * As a data class, two of these actions holding equal payment domains compare equal; the
     * argument is written under the key "paymentDomain".
     */
    private data class ActionInsuranceOffersFragmentToPaymentFragment(
        val paymentDomain: InsurancePaymentDomain
    ) : NavDirections {
        override val actionId: Int = R.id.action_insuranceOffersFragment_to_paymentFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same Parcelable-first rule as the offers screen's own arguments; because the
                // check depends only on the class, the throw branch would fail on every read of
                // arguments.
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
     * This action writes its argument under "paymentData", not "paymentDomain", so the detail
     * destination has to read that key.
     */
    private data class ActionInsuranceOffersFragmentToNewInsuranceOfferDetailFragment(
        val paymentData: InsurancePaymentDomain
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_insuranceOffersFragment_to_newInsuranceOfferDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
                    result.putParcelable("paymentData", this.paymentData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
                    result.putSerializable("paymentData", this.paymentData as Serializable)
                } else {
                    throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Wraps the payment domain without copying it; the Bundle is only built when the
         * navigation framework reads arguments.
         */
        fun actionInsuranceOffersFragmentToPaymentFragment(paymentDomain: InsurancePaymentDomain):
                NavDirections = ActionInsuranceOffersFragmentToPaymentFragment(paymentDomain)

        fun actionInsuranceOffersFragmentToNewInsuranceOfferDetailFragment(
            paymentData: InsurancePaymentDomain):
                NavDirections =
                    ActionInsuranceOffersFragmentToNewInsuranceOfferDetailFragment(paymentData)
    }
}
