/*
 * Typed navigation for this fragment: one factory returns argument-free NavDirections pointing at
 * the user login destination.
 */
package al.com.bkt.mobile.auth.ui.userlogin.semiauth

import al.com.bkt.mobile.auth.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class LoginWithSemiAuthSoftOtpPinFragmentDirections private constructor() {
  companion object {
    public fun actionLoginWithSemiAuthSoftOtpPinFragmentToUserLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginWithSemiAuthSoftOtpPinFragment_to_userLoginFragment)
  }
}
