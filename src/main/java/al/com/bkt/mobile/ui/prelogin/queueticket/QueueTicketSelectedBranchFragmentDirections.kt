/*
 * Builds the navigation action from the branch screen to the service review screen, putting the
 * chosen branch, service name and service ID into the argument bundle under the keys "branch",
 * "service" and "serviceID". Actions come only from the companion factory, because the outer
 * constructor is private.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.mobile.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class QueueTicketSelectedBranchFragmentDirections private constructor() {
  private data class ActionToTicketSelectedServiceReview(
    val branch: TicketBranch,
    val service: String,
    val serviceID: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_ticketSelectedServiceReview

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a branch type implementing both is stored
        // as Parcelable; a type implementing neither throws only when arguments is read, not when
        // the action is created.
        if (Parcelable::class.java.isAssignableFrom(TicketBranch::class.java)) {
          result.putParcelable("branch", this.branch as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketBranch::class.java)) {
          result.putSerializable("branch", this.branch as Serializable)
        } else {
          throw UnsupportedOperationException(TicketBranch::class.java.name +
             " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("service", this.service)
        result.putString("serviceID", this.serviceID)
        return result
      }
  }

  companion object {
    fun actionToTicketSelectedServiceReview(
      branch: TicketBranch,
      service: String,
      serviceID: String,
    ): NavDirections = ActionToTicketSelectedServiceReview(branch, service, serviceID)
  }
}
