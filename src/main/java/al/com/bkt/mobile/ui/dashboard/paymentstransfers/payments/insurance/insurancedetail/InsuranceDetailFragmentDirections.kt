/*
 * Builds the navigation action from the insurance detail screen to the offer detail screen. It
 * packs an InsurancePaymentDomain and a selectable flag into a Bundle under the keys "paymentData"
 * and "selectable". Callers must go through the companion factory, because the class has a private
 * constructor and the action type is private.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancedetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class InsuranceDetailFragmentDirections private constructor() {
    private data class ActionInsuranceDetailFragmentToInsuranceOfferDetailFragment2(
        val paymentData: InsurancePaymentDomain,
        val selectable: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_insuranceDetailFragment_to_insuranceOfferDetailFragment2

        /**
         * The Bundle is rebuilt on every read, so each access returns a new Bundle. selectable is
         * always written, including when it holds its default of true.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
                    result.putParcelable("paymentData", this.paymentData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
                    result.putSerializable("paymentData", this.paymentData as Serializable)
                } else {
                    throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("selectable", this.selectable)
                return result
            }
    }

    companion object {
        /**
         * Returns the action as plain NavDirections; leaving out selectable passes true.
         */
        fun actionInsuranceDetailFragmentToInsuranceOfferDetailFragment2(
            paymentData: InsurancePaymentDomain,
            selectable: Boolean = true
        ): NavDirections =
                ActionInsuranceDetailFragmentToInsuranceOfferDetailFragment2(paymentData, selectable)
    }
}
