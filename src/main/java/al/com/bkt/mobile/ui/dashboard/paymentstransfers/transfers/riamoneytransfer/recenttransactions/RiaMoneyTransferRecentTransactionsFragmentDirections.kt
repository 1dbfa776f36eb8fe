/*
 * Builds the navigation action from the recent transactions screen to the order detail screen,
 * carrying one `RiaOrderDetailDomain` argument. Callers use the companion factory, which returns a
 * `NavDirections` with the graph action id and an arguments bundle rebuilt on every read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.recenttransactions

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaOrderDetailDomain

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class RiaMoneyTransferRecentTransactionsFragmentDirections private constructor() {
  private data class ActionToRiaOrderDetailFragment(
    public val orderDomain: RiaOrderDetailDomain
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_riaOrderDetailFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The `Parcelable` check runs first, so a type implementing both interfaces is stored as
        // `Parcelable`; the destination must read the key `orderDomain`.
        if (Parcelable::class.java.isAssignableFrom(RiaOrderDetailDomain::class.java)) {
          result.putParcelable("orderDomain", this.orderDomain as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiaOrderDetailDomain::class.java)) {
          result.putSerializable("orderDomain", this.orderDomain as Serializable)
        } else {
          // Reached only if the type implements neither interface; the exception surfaces when
          // `arguments` is read, not when the action is created.
          throw UnsupportedOperationException(RiaOrderDetailDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToRiaOrderDetailFragment(orderDomain: RiaOrderDetailDomain): NavDirections =
        ActionToRiaOrderDetailFragment(orderDomain)
  }
}
