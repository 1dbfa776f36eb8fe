/*
 * Holds the navigation action that leads from the contact-list success screen to the menu screen.
 * The private constructor leaves the companion's factory as the only way to get it.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.success

import al.com.bkt.mobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MyNetworkContactListSuccessFragmentDirections private constructor() {
  companion object {
    /**
     * Each call returns an action-only direction that carries no arguments.
     */
    fun actionMyNetworkContactListSuccessFragmentToMyNetworkMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myNetworkContactListSuccessFragment_to_myNetworkMenuFragment)
  }
}
