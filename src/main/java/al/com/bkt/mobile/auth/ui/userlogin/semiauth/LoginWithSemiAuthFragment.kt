/*
 * Runs the semi-authentication login step. It passes the navigation argument's type to a view
 * model shared with the activity and shows a description that matches that type. It observes both
 * the outcome and an event that asks for the soft OTP PIN screen, and then starts the check.
 * Depending on the outcome, the flow either returns to the user login screen or finishes the
 * activity with RESULT_OK.
 */
package al.com.bkt.mobile.auth.ui.userlogin.semiauth

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R as LR
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentLoginWithSemiAuthBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LoginWithSemiAuthFragment
    : BaseFragment<LoginWithSemiAuthViewModel, FragmentLoginWithSemiAuthBinding>() {

    private val args: LoginWithSemiAuthFragmentArgs by navArgs()

    // The first flag is result and the second is status. A false result, or a true result with a
    // true status, goes to user login. Only true then false finishes the activity, with an empty
    // OK intent.
    private fun handleSemiAuthResult(semiAuthData: Pair<Boolean, Boolean>) {
        val (result, status) = semiAuthData
        if (result) {
            if (status) {
                val semiAuthHomeDirections =
                    LoginWithSemiAuthFragmentDirections
                        .actionLoginWithSemiAuthFragmentToUserLoginFragment()
                findNavController().navigate(semiAuthHomeDirections)
            } else {
                val activity = requireActivity()
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
            }
        } else {
            val semiAuthHomeDirections =
                LoginWithSemiAuthFragmentDirections
                    .actionLoginWithSemiAuthFragmentToUserLoginFragment()
            findNavController().navigate(semiAuthHomeDirections)
        }
    }

    private fun navigateToSoftOtpPin() {
        val softOptPinDirections =
            LoginWithSemiAuthFragmentDirections
                .actionLoginWithSemiAuthFragmentToLoginWithSemiAuthSoftOtpPinFragment()
        findNavController().navigate(softOptPinDirections)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_with_semi_auth
    }

    // sharedViewModel scopes the instance to the host activity rather than to this fragment.
    override val viewModel get() = sharedViewModel<LoginWithSemiAuthViewModel>()

    override fun bindViewModel(
        model: LoginWithSemiAuthViewModel,
        dataBinding: FragmentLoginWithSemiAuthBinding
    ) {
        // The type must be stored before getSemiAuthType is read just below.
        model.setSemiAuthType(args.semiAuthType)

        // Set the description text based on the semiAuthType
        val descStringId = if (model.getSemiAuthType() is SemiAuthType.SoftOtp) {
            LR.string.soft_otp_login_description
        } else {
            LR.string.smart_fnp_semi_auth_description
        }
        dataBinding.tvDesc.text = localizedText(descStringId)

        observe(model.getSemiAuthLiveData(), ::handleSemiAuthResult)

        observe(model.needToNavigateSoftOtpPinEvent) {
            navigateToSoftOtpPin()
        }
        // Started only after both observers are attached, so whatever the check emits has a
        // handler.
        model.checkAndLoginWithSemiAuth()
    }
}
