/*
 * Builds the navigation action that goes from the Ria success screen to the order detail screen,
 * carrying one RiaOrderDetailDomain. Callers get it only through the companion factory, typed as
 * NavDirections. The private class supplies the action id and packs the domain object under
 * "orderDomain" whenever arguments is read, so the receiving side must read that same key.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.success

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaOrderDetailDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class RiaSuccessFragmentDirections {
    private class ActionToRiaOrderDetailFragment(
        private val orderDomain: RiaOrderDetailDomain
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_riaOrderDetailFragment

        override val arguments: Bundle
            get() {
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

        /**
         * Equality compares only orderDomain, because actionId is fixed for this class. Whether
         * two actions match therefore depends on RiaOrderDetailDomain's own equals, and hashCode
         * follows the same field.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != ActionToRiaOrderDetailFragment::class) return false

            other as ActionToRiaOrderDetailFragment
            return orderDomain == other.orderDomain
        }

        override fun hashCode(): Int = orderDomain.hashCode()

        override fun toString(): String =
            "ActionToRiaOrderDetailFragment(orderDomain=$orderDomain)"
    }

    companion object {
        /**
         * Returns the NavDirections interface, so the private implementation stays hidden behind
         * this factory.
         */
        fun actionToRiaOrderDetailFragment(orderDomain: RiaOrderDetailDomain):
            NavDirections = ActionToRiaOrderDetailFragment(orderDomain)
    }
}
