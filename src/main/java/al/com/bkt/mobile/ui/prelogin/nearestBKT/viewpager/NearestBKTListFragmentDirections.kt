/*
 * Builds the navigation action from the branches-and-ATM list to the item direction screen. It
 * packs the ticket into the arguments Bundle under "ticket", the key that
 * NearestBKTItemDirectionFragmentArgs.fromBundle reads.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class NearestBKTListFragmentDirections {
    /**
     * The class is private, so callers get it only as NavDirections through the companion factory.
     * Being a data class, two instances are equal when their tickets are equal.
     */
    private data class ActionFragmentBranchesAndAtmListToFragmentListItemDirection(
        val ticket: TicketBranch
    ) : NavDirections {
        override val actionId: Int = R.id.action_fragmentBranchesAndAtmList_to_fragmentListItemDirection

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A fresh Bundle is built on every read of arguments, using the same
                // Parcelable-before-Serializable choice as toBundle.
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

    companion object {
        fun actionFragmentBranchesAndAtmListToFragmentListItemDirection(ticket: TicketBranch):
                NavDirections =
            ActionFragmentBranchesAndAtmListToFragmentListItemDirection(ticket)
    }
}
