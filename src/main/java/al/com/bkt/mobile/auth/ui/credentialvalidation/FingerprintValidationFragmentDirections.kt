/*
 * Builds navigation directions for leaving the fingerprint screen; the private constructor leaves
 * the companion's argument-free action to the password-validation screen as the only entry point.
 */
package al.com.bkt.mobile.auth.ui.credentialvalidation

import al.com.bkt.mobile.auth.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class FingerprintValidationFragmentDirections private constructor() {
  companion object {

    fun actionToPasswordValidationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_passwordValidationFragment)
  }
}
