/*
 * Runs the soft-OTP PIN step of semi-authenticated login. When the PIN field fills up, the shared
 * view model turns the PIN into a soft OTP and, if it is non-empty, logs in with it; an empty OTP
 * shows a wrong-PIN message and clears the field. The login outcome comes back through observed
 * live data as a pair. Success without the user-or-password flag finishes the host activity with
 * RESULT_OK; every other outcome returns to user login. The soft OTP manager's max-wrong-PIN
 * listener also leads back to user login.
 */
package al.com.bkt.mobile.auth.ui.userlogin.semiauth

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.databinding.FragmentSoftOtpPinBinding
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.findNavController
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LoginWithSemiAuthSoftOtpPinFragment :
    BaseFragment<LoginWithSemiAuthViewModel, FragmentSoftOtpPinBinding>() {

    /**
     * Injected through Koin and used only to register the max-wrong-PIN listener.
     */
    private val softOtpManager: SoftOtpManager by inject()

    override fun getLayoutId(): Int = al.com.bkt.mobile.auth.R.layout.fragment_soft_otp_pin

    /**
     * sharedViewModel scopes the view model to the host activity, so its semi-auth state and live
     * data are shared with other fragments of that activity.
     */
    override val viewModel: Lazy<LoginWithSemiAuthViewModel>
        get() = sharedViewModel<LoginWithSemiAuthViewModel>()

    override fun bindViewModel(
        model: LoginWithSemiAuthViewModel,
        dataBinding: FragmentSoftOtpPinBinding,
    ) {
        with(dataBinding) {
            etPin.setOnFilledListener {
                onPinFilled(dataBinding, model, this@LoginWithSemiAuthSoftOtpPinFragment, it)
            }
            btnNext.click { onNextButtonClick(it) }

            tvTopInfo.text = localizedText(R.string.enter_soft_otp_pin)
            tvTogglePin.text = localizedText(R.string.show_pin)
            tvTogglePin.click { togglePinVisibility(dataBinding, this@LoginWithSemiAuthSoftOtpPinFragment, it) }

            // Set max wrong pin listener: once reached, return to the user login screen
            softOtpManager.setMaximumWrongPinListener { onMaxWrongPin(this@LoginWithSemiAuthSoftOtpPinFragment) }

            // Each emitted pair goes to handleSemiAuthResult.
            this@LoginWithSemiAuthSoftOtpPinFragment.observe(model.getSemiAuthLiveData()) { handleSemiAuthResult(this@LoginWithSemiAuthSoftOtpPinFragment, dataBinding, model, it) }
        }
    }

    /**
     * Example: (true, false) may store the PIN and finishes the activity; (true, true) and (false,
     * either) both navigate to user login.
     */
    private fun handleSemiAuthResult(
        fragment: LoginWithSemiAuthSoftOtpPinFragment,
        dataBinding: FragmentSoftOtpPinBinding,
        viewModel: LoginWithSemiAuthViewModel,
        result: Pair<Boolean, Boolean>
    ) {
        val success = result.first
        val isUserOrPasswordLogin = result.second
        if (success) {
            if (isUserOrPasswordLogin) {
                fragment.navigateToUserLogin()
            } else {
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                val safeActivity = fragment.requireActivity()
                // If remember box is checked store soft otp pin
                if (dataBinding.cbRememberPin.isChecked) {
                    // Reads the PIN still in the field, so the field must not be cleared before a
                    // successful result arrives.
                    viewModel.storeSoftOtpPin(dataBinding.etPin.text.toString())
                }
                // The empty Intent carries no extras, so the caller gets only the result code.
                safeActivity.setResult(Activity.RESULT_OK, Intent())
                safeActivity.finish()
            }
        } else {
            fragment.navigateToUserLogin()
        }
    }

    private fun onMaxWrongPin(fragment: LoginWithSemiAuthSoftOtpPinFragment) {
        fragment.navigateToUserLogin()
    }

    private fun navigateToUserLogin() {
        findNavController().navigate(LoginWithSemiAuthSoftOtpPinFragmentDirections.actionLoginWithSemiAuthSoftOtpPinFragmentToUserLoginFragment())
    }

    private fun togglePinVisibility(
        dataBinding: FragmentSoftOtpPinBinding,
        fragment: LoginWithSemiAuthSoftOtpPinFragment,
        view: MaterialTextView
    ) {
        // Toggle first, then read isPassword, so the label names the next action; once the PIN is
        // masked again, the label offers to show it.
        dataBinding.etPin.togglePassword()
        dataBinding.tvTogglePin.text = fragment.localizedText(
            if (dataBinding.etPin.isPassword()) {
                R.string.show_pin
            } else {
                R.string.hide_pin
            }
        )
    }

    private fun onNextButtonClick(view: AppButton) {
        // Not implemented
    }

    private fun onPinFilled(
        dataBinding: FragmentSoftOtpPinBinding,
        viewModel: LoginWithSemiAuthViewModel,
        fragment: LoginWithSemiAuthSoftOtpPinFragment,
        filledText: CharSequence
    ) {
        dataBinding.btnNext.isEnabled = true

        // An empty OTP means the PIN could not produce one, so no login request is sent.
        val generatedSoftOtp = viewModel.generateSoftOtp(filledText.toString())

        if (generatedSoftOtp.isNotEmpty()) {
            viewModel.loginWithSoftOtpSemiAuth(generatedSoftOtp)
        } else {
            fragment.information(R.string.wrong_pin)
            // Clearing the field lets the user type the PIN again from scratch.
            dataBinding.etPin.clear()
        }
    }
}
