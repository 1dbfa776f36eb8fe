/*
 * Builds the navigation actions that leave the confirmation screen. Callers only see two companion
 * factories, which hide the private action classes behind the NavDirections interface. Each action
 * pairs a fixed R.id action id with a Bundle that is built anew on every read of arguments. The
 * success action stores SuccessArgs as Parcelable or Serializable after a run-time interface test.
 * The payment-plan action stores the PaymentPlan array as a parcelable array and the currency as a
 * string. The keys "successArgs", "payments" and "currency" must match the argument names the
 * destinations read.
 */
package al.com.bkt.mobile.ui.digitalloan.confirmation

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.dashboard.PaymentPlan
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class DigitalLoanConfirmationFragmentDirections private constructor() {
    /**
     * As a data class with a single property, its generated equality and hash depend only on
     * successArgs.
     */
    private data class ActionToDigitalLoanSuccessFragment(
        val successArgs: SuccessArgs,
    ) : NavDirections {
        override val actionId: Int = R.id.action_digitalLoanConfirmationFragment_to_digitalLoanSuccessFragment

        /**
         * This getter runs on every access, so each read returns a fresh Bundle and never a shared
         * one.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
            "ActionDigitalLoanConfirmationFragmentToDigitalLoanSuccessFragment(successArgs=$successArgs)"
    }

    private data class ActionToDigitalLoanPaymentPlanFragment(
        val payments: Array<PaymentPlan>,
        val currency: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_digitalLoanSummaryFragment_to_digitalLoanPaymentPlanFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This compiles only because PaymentPlan is a Parcelable subtype, so the array is
                // stored without conversion.
                result.putParcelableArray("payments", this.payments)
                result.putString("currency", this.currency)
                return result
            }

        /**
         * This replaces the data-class equality, which treats an Array property by identity either
         * way, with an explicit field-by-field check.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToDigitalLoanPaymentPlanFragment) return false

            // the payments array is compared by reference
            if (payments != other.payments) return false
            if (currency != other.currency) return false

            return true
        }

        override fun hashCode(): Int {
            // For an empty payments array, contentHashCode is 1, so the result becomes 31 +
            // currency.hashCode().
            var result = payments.contentHashCode()
            result = 31 * result + currency.hashCode()
            return result
        }

        /**
         * contentToString prints each PaymentPlan, where plain string interpolation of an array
         * would show only a type-and-identity string.
         */
        override fun toString(): String =
            "ActionDigitalLoanSummaryFragmentToDigitalLoanPaymentPlanFragment(payments=${payments.contentToString()}, currency=$currency)"
    }

    companion object {
        /**
         * The return type is NavDirections, so callers cannot reach the private class or its
         * fields.
         */
        fun actionDigitalLoanConfirmationFragmentToDigitalLoanSuccessFragment(successArgs: SuccessArgs): NavDirections = ActionToDigitalLoanSuccessFragment(successArgs)

        fun actionDigitalLoanSummaryFragmentToDigitalLoanPaymentPlanFragment(
            payments: Array<PaymentPlan>,
            currency: String,
        ): NavDirections = ActionToDigitalLoanPaymentPlanFragment(payments,
            currency)
    }
}
