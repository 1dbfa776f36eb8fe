/*
 * Defines the navigation action that moves from the new-payment detail screen to the payment
 * details screen, carrying an ssn and an OrderModel. The outer constructor and the action class
 * are both private, so the companion factory is the only way to get this action. The action builds
 * its argument Bundle with the key names and the Parcelable-then-Serializable choice used by this
 * screen's args class.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class EAlbaniaNewPaymentDetailFragmentDirections private constructor() {
    private data class EAlbaniaNewPaymentDetailToPaymentDetailsAction(
        val ssn: String,
        val order: OrderModel
    ) : NavDirections {
        /**
         * The navigation controller uses this resource id to find the destination in the graph.
         */
        override val actionId: Int = R.id.action_EAlbaniaNewPaymentDetailFragment_to_EAlbaniaPaymentDetailsFragment

        /**
         * A new Bundle is built on every read, so changes a caller makes to the returned Bundle
         * are not kept on the action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("ssn", this.ssn)
                if (Parcelable::class.java.isAssignableFrom(OrderModel::class.java)) {
                    result.putParcelable("order", this.order as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OrderModel::class.java)) {
                    result.putSerializable("order", this.order as Serializable)
                } else {
                    throw UnsupportedOperationException(OrderModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
            "ActionEAlbaniaNewPaymentDetailFragmentToEAlbaniaPaymentDetailsFragment(ssn=" + ssn + ", order=" + order + ")"
    }

    companion object {
        /**
         * The return type is NavDirections, so callers never see the private action class, only
         * its actionId and arguments.
         */
        fun actionEAlbaniaNewPaymentDetailFragmentToEAlbaniaPaymentDetailsFragment(ssn: String,
                order: OrderModel): NavDirections =
                EAlbaniaNewPaymentDetailToPaymentDetailsAction(ssn, order)
    }
}
