/*
 * Offers one argument-free navigation action from the registration success screen to profile
 * settings; the class itself cannot be instantiated.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SmartFnpRegisterSuccessFragmentDirections private constructor() {
  companion object {
    fun actionSmartFnpRegistrationSuccessToProfileSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_smartFnpRegistrationSuccess_to_profileSettingsFragment)
  }
}
