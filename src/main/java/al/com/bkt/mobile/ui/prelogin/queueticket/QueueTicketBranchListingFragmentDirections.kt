/*
 * Builds the navigation action from the branch listing screen to the selected branch screen,
 * carrying the chosen TicketBranch. Callers reach the private action class only through the
 * companion factory.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.mobile.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class QueueTicketBranchListingFragmentDirections private constructor() {
  private data class ActionToTicketSelectedBranchFragment(
    val branch: TicketBranch
  ) : NavDirections {
    /**
     * Navigation resolves the destination from this id, so it must match the action declared in
     * the navigation graph.
     */
    override val actionId: Int = R.id.action_to_ticketSelectedBranchFragment

    /**
     * The Bundle is rebuilt on every read, storing the branch under "branch" as Parcelable first,
     * else Serializable, else throwing.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TicketBranch::class.java)) {
          result.putParcelable("branch", this.branch as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketBranch::class.java)) {
          result.putSerializable("branch", this.branch as Serializable)
        } else {
          throw UnsupportedOperationException(TicketBranch::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionToTicketSelectedBranchFragment(branch: TicketBranch): NavDirections =
        ActionToTicketSelectedBranchFragment(branch)
  }
}
