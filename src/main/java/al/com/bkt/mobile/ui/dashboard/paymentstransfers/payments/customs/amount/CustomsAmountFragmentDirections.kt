/*
 * Builds the navigation action from the customs amount screen to the customs summary screen. The
 * companion factory wraps a CustomPaymentReviewItem in a private NavDirections. Its arguments
 * getter packs the item into a new Bundle under "paymentItem", and its actionId names the graph
 * action. Callers see only the NavDirections interface.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.amount

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.model.CustomPaymentReviewItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CustomsAmountFragmentDirections {
    private data class ActionCustomsAmountToCustomsSummary(
            val paymentItem: CustomPaymentReviewItem
    ) : NavDirections {
        /**
         * The getter builds a fresh Bundle on every read. It throws if CustomPaymentReviewItem is
         * neither Parcelable nor Serializable. The summary screen must read the key "paymentItem".
         */
        override val arguments: Bundle
            get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CustomPaymentReviewItem::class.java)) {
                result.putParcelable("paymentItem", this.paymentItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CustomPaymentReviewItem::class.java)) {
                result.putSerializable("paymentItem", this.paymentItem as Serializable)
            } else {
                throw UnsupportedOperationException(CustomPaymentReviewItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

        override val actionId: Int = R.id.action_customsAmount_to_customsSummary
    }

    companion object {
        fun actionCustomsAmountToCustomsSummary(
                paymentItem: CustomPaymentReviewItem
        ): NavDirections =
                ActionCustomsAmountToCustomsSummary(
                        paymentItem
                )
    }
}
