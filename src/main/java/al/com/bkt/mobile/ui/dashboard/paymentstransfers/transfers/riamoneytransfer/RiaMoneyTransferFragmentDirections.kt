/*
 * Builds the navigation actions that leave the order-list screen. Two actions carry only an action
 * id. The third bundles a RiaOrderDetailDomain under the key "orderDomain". The companion
 * factories are the only entry points, and they keep the argument packing inside a private class.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaOrderDetailDomain

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

class RiaMoneyTransferFragmentDirections {
    /**
     * Private, so callers must go through actionToRiaOrderDetailFragment. As a data class, two
     * instances are equal when they hold equal orderDomain values.
     */
    private data class ActionToRiaOrderDetailFragment(val orderDomain: RiaOrderDetailDomain) : NavDirections {
        override val actionId = R.id.action_to_riaOrderDetailFragment

        /**
         * A new Bundle is built on every read. The checks try Parcelable first, then Serializable,
         * and otherwise throw, so a domain type that is neither fails only when arguments is
         * requested, not when the action is created.
         */
        override val arguments: Bundle
            @Suppress("CHECKRESULT")
            get() {
                val result = Bundle()
                // The check is made against the declared class, which every orderDomain instance
                // extends, so the casts below always hold.
                if (Parcelable::class.java.isAssignableFrom(RiaOrderDetailDomain::class.java)) {
                    result.putParcelable("orderDomain", this.orderDomain as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RiaOrderDetailDomain::class.java)) {
                    result.putSerializable("orderDomain", this.orderDomain as Serializable)
                } else {
                    throw UnsupportedOperationException(RiaOrderDetailDomain::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * No arguments are needed here, so ActionOnlyNavDirections carries just the action id.
         */
        fun actionToRiaMoneyTransferRecentTransactionsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_riaMoneyTransferRecentTransactionsFragment)

        fun actionToRiaOrderDetailFragment(orderDomain: RiaOrderDetailDomain): NavDirections =
            ActionToRiaOrderDetailFragment(orderDomain)

        fun actionToRiaReceiveMoneyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_riaReceiveMoneyFragment)
    }
}
