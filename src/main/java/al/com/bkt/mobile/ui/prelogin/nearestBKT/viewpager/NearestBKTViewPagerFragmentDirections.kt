/*
 * Builds the navigation action from the nearest-branch pager to the list-item destination,
 * carrying one TicketBranch. Callers use the companion factory, which wraps the ticket in a
 * private NavDirections value that builds a new arguments bundle on each read.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class NearestBKTViewPagerFragmentDirections private constructor() {
  private data class ActionFragmentNearestBKTViewPagerToFragmentListItemDirection(
    public val ticket: TicketBranch
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fragmentNearestBKTViewPager_to_fragmentListItemDirection

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both goes in as
        // Parcelable under the key "ticket", which the destination must read. The test is on the
        // declared class, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(TicketBranch::class.java)) {
          result.putParcelable("ticket", this.ticket as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketBranch::class.java)) {
          result.putSerializable("ticket", this.ticket as Serializable)
        } else {
          throw UnsupportedOperationException(TicketBranch::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionFragmentNearestBKTViewPagerToFragmentListItemDirection(ticket: TicketBranch):
        NavDirections = ActionFragmentNearestBKTViewPagerToFragmentListItemDirection(ticket)
  }
}
