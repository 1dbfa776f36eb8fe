/*
 * Provides the single navigation action out of the ticket success screen, which leads to the
 * branch directions screen and carries a Ticket under the key "ticket". The private constructor
 * leaves the companion factory as the only way in, and it returns the action typed as
 * NavDirections.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.mobile.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class QueueTicketSuccessFragmentDirections private constructor() {
  private data class TicketBranchAction(
    val ticket: Ticket
  ) : NavDirections {
    override val actionId: Int = R.id.action_ticketSuccessFragment_to_ticketBranchDirectionsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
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

    override fun toString(): String =
        "ActionTicketSuccessFragmentToTicketBranchDirectionsFragment(ticket=$ticket)"
  }

  companion object {
    fun actionTicketSuccessFragmentToTicketBranchDirectionsFragment(ticket: Ticket): NavDirections =
        TicketBranchAction(ticket)
  }
}
