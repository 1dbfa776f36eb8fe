/*
 * Defines the three navigation actions that leave the pension payment screen: to auto deposit, to
 * confirmation and to success. Callers reach them only through the companion factories, which
 * return each private action class typed as NavDirections. The navigator then reads actionId and
 * the arguments Bundle. The first two actions store a PensionPaymentDomain under "paymentDomain",
 * the key that PensionPaymentFragmentArgs reads back. The success action stores SuccessArgs
 * together with a contract number string.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.payment

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated. It only groups the companion
 * factories.
 */
class PensionPaymentFragmentDirections private constructor() {
    private data class PensionAutoDepositAction(
        private val paymentDomain: PensionPaymentDomain
    ) : NavDirections {
        /**
         * Refers to the action id from the navigation graph resources, which selects the
         * destination.
         */
        override val actionId: Int = R.id.action_pensionPaymentFragment_to_pensionAutoDepositFragment

        /**
         * The getter builds a new Bundle on every read, with Parcelable tested before
         * Serializable. An unsupported type therefore fails only when the arguments are read, not
         * when the action is created.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
                    result.putParcelable("paymentDomain", this.paymentDomain as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
                    result.putSerializable("paymentDomain", this.paymentDomain as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(PensionPaymentDomain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Replaces the data class default with a label naming the route and its argument, for logs
         * and debugging.
         */
        override fun toString(): String =
                "ActionPensionPaymentFragmentToPensionAutoDepositFragment(paymentDomain=$paymentDomain)"
    }

    /**
     * Matches the auto deposit action except for the destination id. Because it is a data class,
     * two instances are equal when their paymentDomain values are equal.
     */
    private data class PensionPaymentConfirmationAction(
        private val paymentDomain: PensionPaymentDomain
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_pensionPaymentFragment_to_pensionPaymentConfirmationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
                    result.putParcelable("paymentDomain", this.paymentDomain as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PensionPaymentDomain::class.java)) {
                    result.putSerializable("paymentDomain", this.paymentDomain as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(PensionPaymentDomain::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
                "ActionPensionPaymentFragmentToPensionPaymentConfirmationFragment(paymentDomain=$paymentDomain)"
    }

    /**
     * Takes two arguments. Equality and toString cover both successArgs and contractNumber.
     */
    private data class PensionPaymentSuccessAction(
        private val successArgs: SuccessArgs,
        private val contractNumber: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_pensionPaymentFragment_to_pensionPaymentSuccessFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // SuccessArgs goes through the same Parcelable-then-Serializable test under the
                // key "successArgs".
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // contractNumber is a non-null Kotlin String, so this always stores a real string
                // value.
                result.putString("contractNumber", this.contractNumber)
                return result
            }

        override fun toString(): String =
                "ActionPensionPaymentFragmentToPensionPaymentSuccessFragment(successArgs=$successArgs, contractNumber=$contractNumber)"
    }

    companion object {
        /**
         * Each factory only wraps its arguments. The type check and Bundle creation are deferred
         * until navigation reads arguments.
         */
        fun actionPensionPaymentFragmentToPensionAutoDepositFragment(paymentDomain: PensionPaymentDomain):
                NavDirections = PensionAutoDepositAction(paymentDomain)

        fun actionPensionPaymentFragmentToPensionPaymentConfirmationFragment(paymentDomain: PensionPaymentDomain):
                NavDirections = PensionPaymentConfirmationAction(paymentDomain)

        fun actionPensionPaymentFragmentToPensionPaymentSuccessFragment(successArgs: SuccessArgs,
                contractNumber: String): NavDirections = PensionPaymentSuccessAction(successArgs,
                contractNumber)
    }
}
