/*
 * Builds the navigation action from the loan detail screen to the payment plan screen. The
 * companion factory wraps the payments and the currency in a private NavDirections, and callers
 * see only that interface. Its arguments getter builds a new Bundle on each read, with the
 * payments under "payments" as a parcelable array and the currency under "currency". Equality,
 * hashing and toString are written out by hand because a plain array field needs explicit
 * handling.
 */
package al.com.bkt.mobile.ui.applications.loans

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.dashboard.PaymentPlan
import android.os.Bundle
import androidx.navigation.NavDirections

class LoanApplicationDetailFragmentDirections {
    private class ActionToDigitalLoanPaymentPlan(
        val payments: Array<PaymentPlan>,
        val currency: String
    ) : NavDirections {
        override val actionId = R.id.action_loanApplicationDetailsFragment_to_digitalLoanPaymentPlanFragment

        /**
         * A new Bundle is built on every access, so changes made to one returned bundle do not
         * reach later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelableArray("payments", this.payments)
                result.putString("currency", this.currency)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToDigitalLoanPaymentPlan) return false
            // Kotlin compares arrays by reference here, so two actions are equal only when they
            // share the same payments array.
            if (payments != other.payments) return false
            if (currency != other.currency) return false
        return true
        }

        override fun hashCode(): Int{
            // The content hash stays consistent with reference equality, because the same array
            // always yields the same hash. The result is 31 times that hash plus the currency's
            // hash.
            var result = payments.contentHashCode()
            result = 31 * result + currency.hashCode()
            return result
        }

        override fun toString(): String = "ActionLoanApplicationDetailsFragmentToDigitalLoanPaymentPlanFragment(" +
            "payments=${payments.contentToString()}, " +
            "currency=$currency)"
    }

    companion object {
        fun actionLoanApplicationDetailsFragmentToDigitalLoanPaymentPlanFragment(
            payments: Array<PaymentPlan>,
            currency: String
        ): NavDirections =
        ActionToDigitalLoanPaymentPlan(payments, currency)
    }
}
