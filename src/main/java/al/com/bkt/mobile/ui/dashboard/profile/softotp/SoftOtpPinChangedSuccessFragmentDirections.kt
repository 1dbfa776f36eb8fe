/*
 * Provides the argument-free navigation action from the PIN-changed success screen to the profile
 * settings fragment, identified only by its action id.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.mobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SoftOtpPinChangedSuccessFragmentDirections private constructor() {
  companion object {
    public fun actionToProfileSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_profileSettingsFragment)
  }
}
