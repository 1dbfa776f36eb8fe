/*
 * Supplies this screen's single navigation action, to the traffic fine list. It passes no
 * arguments, so only the action id is needed.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails

import al.com.bkt.mobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class DeleteVehicleSuccessFragmentDirections {
  companion object {
    fun actionToTrafficFineListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_trafficFineListFragment)
  }
}
