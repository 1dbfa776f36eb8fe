/*
 * Builds the navigation actions that leave the receive-money screen: one toward transfer details,
 * one toward order detail. Each companion function wraps a domain object in a private
 * NavDirections data class. Navigation reads actionId, then arguments, which packs that object
 * into a new Bundle under a fixed key. The two actions share no state.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.receivemoney

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaTransferDetailDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaOrderDetailDomain

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor stops instances being made, so callers use only the companion functions.
 */
class RiaReceiveMoneyFragmentDirections private constructor() {
    private data class RiaTransferDetailsNavAction(
        val transferDetailDomain: RiaTransferDetailDomain
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_riaTransferDetailsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
            val result = Bundle()
            // The test is on the declared class, not the object, so every call takes the same
            // branch. If the type is neither Parcelable nor Serializable, every read of arguments
            // throws.
            if (Parcelable::class.java.isAssignableFrom(RiaTransferDetailDomain::class.java)) {
                // The destination has to read the object from its Bundle under this same key.
                result.putParcelable("transferDetailDomain", this.transferDetailDomain as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RiaTransferDetailDomain::class.java)) {
                result.putSerializable("transferDetailDomain", this.transferDetailDomain as Serializable)
            } else {
                throw UnsupportedOperationException(RiaTransferDetailDomain::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        /**
         * Logs show the action's name rather than the private class name.
         */
        override fun toString(): String =
                "ActionToRiaTransferDetailsFragment(transferDetailDomain=$transferDetailDomain)"
    }

    private data class RiaOrderDetailNavAction(
        val orderDomain: RiaOrderDetailDomain
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_riaOrderDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle

            get() {
            // Same branch logic as the transfer action, here for RiaOrderDetailDomain under the
            // key orderDomain.
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RiaOrderDetailDomain::class.java)) {
                result.putParcelable("orderDomain", this.orderDomain as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RiaOrderDetailDomain::class.java)) {
                result.putSerializable("orderDomain", this.orderDomain as Serializable)
            } else {
                throw UnsupportedOperationException(RiaOrderDetailDomain::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun toString(): String =
                "ActionToRiaOrderDetailFragment(orderDomain=$orderDomain)"
    }

    companion object {
        fun actionToRiaTransferDetailsFragment(transferDetailDomain: RiaTransferDetailDomain):
                NavDirections = RiaTransferDetailsNavAction(transferDetailDomain)

        /**
         * The return type is the NavDirections interface, which keeps the private class hidden
         * from callers.
         */
        fun actionToRiaOrderDetailFragment(orderDomain: RiaOrderDetailDomain): NavDirections =
                RiaOrderDetailNavAction(orderDomain)
    }
}
