/*
 * Adapts the shared new-password screen to the profile change flow. Each override handles one way
 * the change can end: either straight to the success screen, or on to fingerprint reactivation,
 * which later reaches the same success screen.
 */
package al.com.bkt.mobile.ui.dashboard.profile.changepassword

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.ui.newpassword.NewPasswordFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import androidx.navigation.fragment.findNavController

class ChangePasswordFragment : NewPasswordFragment() {

    /**
     * Uses the same texts, animation and button labels as
     * ChangePasswordFingerprintReactivationFragment.
     */
    override fun navigateToChangePasswordSuccess() {
        findNavController().navigate(
            ChangePasswordFragmentDirections.actionChangePasswordFragmentToSuccessFragment(
                SuccessArgs(
                    localizedText(R.string.success),
                    localizedText(R.string.password_changed_success_message),
                    Animation.SUCCESS,
                    localizedText(R.string.go_to_my_finance),
                    localizedText(R.string.return_profile_settings)
                )
            )
        )
    }

    override fun navigateToLinkFingerPrint(password: String) {
        // Only the password is passed here; when no flowMode arrives, the reactivation screen's
        // args fall back to CHANGE_PASSWORD.
        findNavController().navigate(
            ChangePasswordFragmentDirections.actionChangePasswordFragmentToFingerprintReactivationFragment(
                password = password
            )
        )
    }
}
