/*
 * Builds the navigation action from the public insurance subcategories screen to the offers
 * screen. The outer class cannot be instantiated, so the companion's factory is the only entry
 * point. It wraps the five values in a private NavDirections whose arguments getter packs them
 * into a new Bundle on every read, under the keys the offers screen reads back.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.subcategories

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.insurance.InsuranceParameter
import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.data.model.insurance.QuoteParameter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PublicInsuranceSubCategoriesFragmentDirections private constructor() {
    private class ActionInsuranceSubCategoriesFragmentToInsuranceOffersFragment(
        val quotes: Array<Quote>,
        val familyMembers: Array<FamilyMember>,
        val quoteParams: Array<QuoteParameter>,
        val insuranceParams: Array<InsuranceParameter>,
        val paymentDomain: InsurancePaymentDomain
    ) : NavDirections {
        /**
         * NavController looks up this action id in the navigation graph and passes the bundle
         * below to its destination.
         */
        override val actionId: Int = R.id.action_insuranceSubCategoriesFragment_to_insuranceOffersFragment

        /**
         * The keys are the offers screen's arguments (PublicInsuranceOffersFragmentArgs).
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These calls accept the arrays only because each element type implements
                // Parcelable.
                result.putParcelableArray("quotes", this.quotes)
                result.putParcelableArray("familyMembers", this.familyMembers)
                result.putParcelableArray("quoteParams", this.quoteParams)
                result.putParcelableArray("insuranceParams", this.insuranceParams)
                // The check is on the declared class, so every call takes the same branch. A
                // domain that is neither Parcelable nor Serializable fails with ClassCastException
                // at the cast below.
                if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
                    result.putParcelable("paymentDomain", this.paymentDomain as Parcelable)
                } else {
                    result.putSerializable("paymentDomain", this.paymentDomain as Serializable)
                }
                return result
            }
    }

    companion object {
        fun actionInsuranceSubCategoriesFragmentToInsuranceOffersFragment(
            quotes: Array<Quote>,
            familyMembers: Array<FamilyMember>,
            quoteParams: Array<QuoteParameter>,
            insuranceParams: Array<InsuranceParameter>,
            paymentDomain: InsurancePaymentDomain
        ): NavDirections = ActionInsuranceSubCategoriesFragmentToInsuranceOffersFragment(
            quotes, familyMembers, quoteParams, insuranceParams, paymentDomain
        )
    }
}
