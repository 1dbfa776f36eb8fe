/*
 * Provides the single navigation action out of the vehicle configurations success screen, which
 * leads to the traffic fine list.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.configurations

import al.com.bkt.mobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class VehicleConfigurationsSuccessFragmentDirections private constructor() {
  companion object {
    fun actionToTrafficFineListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_trafficFineListFragment)
  }
}
