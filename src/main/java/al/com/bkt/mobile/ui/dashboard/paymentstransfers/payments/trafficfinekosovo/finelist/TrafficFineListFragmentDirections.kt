/*
 * Builds the navigation actions that leave the traffic fine list. Two of them carry no arguments
 * and wrap a destination action id in ActionOnlyNavDirections. The details action is a private
 * data class that packs its FineDetails into a fresh Bundle each time arguments is read. The class
 * itself cannot be instantiated, so callers go through the companion functions.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finelist

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineDetails
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class TrafficFineListFragmentDirections private constructor() {
  private data class ActionTrafficFineListFragmentToFineDetailsFragment(
    public val fineDetails: FineDetails
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_trafficFineListFragment_to_fineDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs each time arguments is read, not when the action is built.
        // Parcelable is checked first, so it wins when FineDetails implements both interfaces. If
        // FineDetails implements neither, the getter throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(FineDetails::class.java)) {
          result.putParcelable("fineDetails", this.fineDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FineDetails::class.java)) {
          result.putSerializable("fineDetails", this.fineDetails as Serializable)
        } else {
          throw UnsupportedOperationException(FineDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionTrafficFineListToFinePayment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_trafficFineList_to_finePayment)

    public fun actionTrafficFineListFragmentToFineDetailsFragment(fineDetails: FineDetails):
        NavDirections = ActionTrafficFineListFragmentToFineDetailsFragment(fineDetails)

    public fun actionTrafficFineListFragmentToAllTrafficFineListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_trafficFineListFragment_to_allTrafficFineListFragment)
  }
}
