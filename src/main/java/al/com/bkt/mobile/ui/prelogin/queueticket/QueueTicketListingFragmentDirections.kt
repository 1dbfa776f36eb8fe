/*
 * Builds the navigation actions that leave the queue ticket listing screen: one packs a Ticket
 * into a Bundle as its argument, the other is a bare action id with no arguments. Callers obtain
 * NavDirections only through the companion functions, since the constructor and the
 * argument-carrying class are private.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.mobile.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class QueueTicketListingFragmentDirections private constructor() {
    private data class ActionToTicketBranchDirectionsFragment(val ticket: Ticket) :
        NavDirections {
        override val actionId: Int = R.id.action_to_ticketBranchDirectionsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The checks test the Ticket class rather than the instance, so the branch taken
                // is fixed for the type; Parcelable is tried first, so a type implementing both is
                // stored with putParcelable under "ticket".
                if (Parcelable::class.java.isAssignableFrom(Ticket::class.java)) {
                    result.putParcelable("ticket", this.ticket as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
                    result.putSerializable("ticket", this.ticket as Serializable)
                } else {
                    throw UnsupportedOperationException(Ticket::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        public fun actionToTicketBranchDirectionsFragment(ticket: Ticket):
                NavDirections = ActionToTicketBranchDirectionsFragment(ticket)

        public fun actionToTicketBranchListingFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_ticketBranchListingFragment)
    }
}
