/*
 * Builds the navigation actions that lead from the order payments list to four destinations:
 * payment details, payment history detail, instructions and a new-payment bottom sheet. Callers
 * use only the companion factory functions, which return plain NavDirections. Two private data
 * classes pack an order, and for details also an ssn, into the argument Bundle. The instructions
 * and bottom-sheet actions take no arguments and use ActionOnlyNavDirections with a fixed action
 * id.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.list

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class EAlbaniaOrderPaymentsFragmentDirections {
    /**
     * Carries the ssn and the chosen order to the payment details screen, which must read them
     * back under the keys "ssn" and "order".
     */
    private data class ActionToPaymentDetailsFragment(
        private val ssn: String,
        private val order: OrderModel
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_EAlbaniaOrderPaymentsFragment_to_EAlbaniaPaymentDetailsFragment

        /**
         * A new Bundle is built each time this property is read, so the order is packed when
         * navigation happens, not when the action is created.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("ssn", ssn)
                // The check is made on the OrderModel class, not on the instance. Whichever
                // interface the class implements decides whether the order is stored as Parcelable
                // or as Serializable, and Parcelable is tried first.
                if (Parcelable::class.java.isAssignableFrom(OrderModel::class.java)) {
                    putParcelable("order", order as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OrderModel::class.java)) {
                    putSerializable("order", order as Serializable)
                } else {
                    // Reached only if OrderModel implements neither interface; the exception is
                    // thrown when the arguments are read, not when the action object is created.
                    throw UnsupportedOperationException(
                        OrderModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

        override fun toString() =
            "ActionEAlbaniaOrderPaymentsFragmentToEAlbaniaPaymentDetailsFragment(ssn=$ssn, order=$order)"
    }

    /**
     * Packs the order the same way as the details action, but with no ssn.
     */
    private data class ActionToPaymentHistoryDetailFragment(private val order: OrderModel) :
        NavDirections {
        override val actionId: Int =
            R.id.action_EAlbaniaOrderPaymentsFragment_to_EAlbaniaPaymentHistoryDetailFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(OrderModel::class.java)) {
                    putParcelable("order", order as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OrderModel::class.java)) {
                    putSerializable("order", order as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        OrderModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

        override fun toString() =
            "ActionEAlbaniaOrderPaymentsFragmentToEAlbaniaPaymentHistoryDetailFragment(order=$order)"
    }

    companion object {
        fun actionEAlbaniaOrderPaymentsFragmentToEAlbaniaPaymentDetailsFragment(
            ssn: String,
            order: OrderModel
        ): NavDirections =
            ActionToPaymentDetailsFragment(ssn, order)

        fun actionEAlbaniaOrderPaymentsFragmentToEAlbaniaInstructionsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_EAlbaniaOrderPaymentsFragment_to_EAlbaniaInstructionsFragment)

        fun actionEAlbaniaOrderPaymentsFragmentToEAlbaniaPaymentHistoryDetailFragment(
            order: OrderModel
        ): NavDirections =
            ActionToPaymentHistoryDetailFragment(order)

        fun actionEAlbaniaOrderPaymentsFragmentToEAlbaniaNewPaymentBottomSheet(): NavDirections =
            ActionOnlyNavDirections(R.id.action_EAlbaniaOrderPaymentsFragment_to_EAlbaniaNewPaymentBottomSheet)
    }
}
