/*
 * Builds the navigation action from the liabilities screen to the payment details screen, carrying
 * one payment details item as its only argument. Callers use the companion factory, which hides
 * the private data class behind the NavDirections interface. Navigation then reads actionId and
 * arguments from the returned object.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class TreasuryPaymentLiabilitiesFragmentDirections {
    private data class ActionToTreasuryPaymentDetails(
        val paymentDetails: TreasuryPaymentDetailsItem
    ) : NavDirections {
        /**
         * Resource id that the navigation graph uses to find the destination for this action.
         */
        override val actionId: Int = R.id.action_treasuryLiabilitiesFragment_to_treasuryPaymentDetailsFragment

        /**
         * Builds a fresh Bundle on every access under the key "paymentDetails", which the
         * receiving screen must read with the same key; a type that is neither Parcelable nor
         * Serializable throws only when the arguments are read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TreasuryPaymentDetailsItem::class.java)) {
                    result.putParcelable("paymentDetails", this.paymentDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TreasuryPaymentDetailsItem::class.java)) {
                    result.putSerializable("paymentDetails", this.paymentDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(TreasuryPaymentDetailsItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Uses the factory's name rather than the private class name, so logs show the action
         * under its navigation name.
         */
        override fun toString(): String =
                "ActionTreasuryLiabilitiesFragmentToTreasuryPaymentDetailsFragment(paymentDetails=$paymentDetails)"
    }

    companion object {
        fun actionTreasuryLiabilitiesFragmentToTreasuryPaymentDetailsFragment(paymentDetails: TreasuryPaymentDetailsItem): NavDirections =
                ActionToTreasuryPaymentDetails(paymentDetails)
    }
}
