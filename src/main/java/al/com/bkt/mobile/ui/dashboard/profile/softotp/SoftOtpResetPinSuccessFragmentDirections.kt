/*
 * Exposes one navigation action with no arguments, leading to the profile settings destination;
 * the private constructor leaves only the companion function usable.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.mobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SoftOtpResetPinSuccessFragmentDirections private constructor() {
  companion object {
    fun actionToProfileSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_profileSettingsFragment)
  }
}
