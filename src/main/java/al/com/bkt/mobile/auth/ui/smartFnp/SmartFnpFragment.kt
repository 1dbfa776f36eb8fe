/*
 * Fragment that runs a smart FNP sign-in step and then routes the user according to the navigation
 * flow mode. On binding it asks its view model for an encryption key if none is held. When the key
 * arrives it either logs in with it or falls back to the SMS OTP screen. A validated login
 * finishes the activity with a result, goes to the new-password screen, or, for smart-pay modes,
 * may first run semi-auth device registration, whose completion also finishes. Finishing saves the
 * customer when the "remember" argument is true.
 */
package al.com.bkt.mobile.auth.ui.smartFnp

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.databinding.FragmentSmartFnpBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.semiauth.SemiAuthRegistrationViewModel
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmartFnpFragment : BaseFragment<SmartFnpViewModel, FragmentSmartFnpBinding>() {

    private val navArgs: SmartFnpFragmentArgs by navArgs()
    private val semiAuthViewModel: SemiAuthRegistrationViewModel by inject()

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.auth.R.layout.fragment_smart_fnp
    }

    override val viewModel: Lazy<SmartFnpViewModel> get() = viewModel()

    /**
     * Skipping the fetch when a key is already held avoids a second request, for example when the
     * view is rebuilt over the same view model.
     */
    override fun bindViewModel(model: SmartFnpViewModel, dataBinding: FragmentSmartFnpBinding) {
        if (model.cmkLiveData.value.isNullOrEmpty()) {
            model.getSmartFnpEncryptionKey()
        }

        observeModel(model)
    }

    private fun observeModel(model: SmartFnpViewModel) {
        model.hideProgress()

        // The observer reads the LiveData's current value rather than the emitted item. A null or
        // empty key counts as failure, so it shows an error and falls back to OTP. Otherwise it
        // passes the key to the login call.
        observe(model.cmkLiveData) {
            if (model.cmkLiveData.value.isNullOrEmpty()) {
                information(R.string.an_error_occurred)
                navigateToOtp()
            } else {
                model.loginWithSmartFnp(model.cmkLiveData.value!!)
            }
        }

        observe(model.getValidatedLiveAction()) {
            // Modes not listed fall to the else branch and do nothing after validation.
            when (args.flowMode) {
                FlowMode.RAISE_SEMI_AUTH, FlowMode.SEMI_AUTH_LOGIN, FlowMode.LOGIN -> finishWithResult()
                FlowMode.SMART_PAY_LOGIN,
                FlowMode.SMART_PAY_RAISE_AUTH -> {
                    // When registration is needed, the activity is not finished here. It finishes
                    // once the semiAuthRegisteredLiveData observer below fires.
                    if (semiAuthViewModel.needAutoSemiAuthRegistration()) {
                        semiAuthViewModel.startRegisterDeviceForSemiAuthFlow()
                    } else {
                        finishWithResult()
                    }
                }
                FlowMode.RECOVER_PASSWORD -> findNavController().navigate(
                    SmartFnpFragmentDirections.actionOtpToNewPassword(args.flowMode)
                )
                else -> Unit
            }
        }

        observe(model.goWithSmsOtpLiveData) {
            navigateToOtp()
        }

        observe(semiAuthViewModel.semiAuthRegisteredLiveData) {
            finishWithResult()
        }
    }

    private fun finishWithResult() {
        val activity = requireActivity()
        // "remember" is read from the raw arguments bundle, so a missing key or missing arguments
        // both count as false.
        if (arguments?.getBoolean("remember", false) == true) {
            vModel().saveCustomer()
        }
        val intent = Intent()
        // tempPass is returned to the caller as is, and may be null.
        intent.putExtra("temp_pass", args.tempPass)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    private fun navigateToOtp() {
        // A null tempPass is replaced with an empty string for the OTP destination.
        findNavController().navigate(
            SmartFnpFragmentDirections.actionSmartfnpToOtp(flowMode = args.flowMode, remember = arguments?.getBoolean("remember", false)!!, tempPass = args.tempPass ?: "")
        )
    }

    private val args: SmartFnpFragmentArgs
        get() = navArgs

    companion object
}
