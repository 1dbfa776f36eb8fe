/*
 * Ends the fingerprint reactivation step of the password change flow. When the inherited
 * completion hook is called, it moves to the success screen with a localized title and message,
 * the success animation and two localized button labels.
 */
package al.com.bkt.mobile.ui.dashboard.profile.changepassword

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.ui.biometrics.FingerprintReactivationFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import androidx.navigation.fragment.findNavController

class ChangePasswordFingerprintReactivationFragment : FingerprintReactivationFragment() {

    /**
     * Builds the same SuccessArgs as ChangePasswordFragment, so both paths show an identical
     * success screen.
     */
    override fun fingerprintReactivationCompleted() {
        findNavController().navigate(
            ChangePasswordFingerprintReactivationFragmentDirections.actionFingerprintReactivationFragmentToSuccessFragment(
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
}
