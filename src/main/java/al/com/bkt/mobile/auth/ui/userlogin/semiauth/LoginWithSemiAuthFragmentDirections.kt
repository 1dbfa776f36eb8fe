/*
 * Supplies the two navigation actions that leave the semi-auth login screen, each as argument-free
 * NavDirections built from an action id.
 */
package al.com.bkt.mobile.auth.ui.userlogin.semiauth

import al.com.bkt.mobile.auth.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves only the companion factory functions in use.
 */
class LoginWithSemiAuthFragmentDirections private constructor() {
    companion object {
        fun actionLoginWithSemiAuthFragmentToLoginWithSemiAuthSoftOtpPinFragment():
            NavDirections =
            ActionOnlyNavDirections(R.id.action_loginWithSemiAuthFragment_to_loginWithSemiAuthSoftOtpPinFragment)

        fun actionLoginWithSemiAuthFragmentToUserLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginWithSemiAuthFragment_to_userLoginFragment)
    }
}
