/*
 * Collects a soft-OTP PIN, turns it into an OTP through the view model, and routes the user based
 * on the result. Once the PIN field is full, the generated OTP is validated. On success, the login
 * view model's flow mode decides whether to finish the host activity with a result or navigate
 * onward. Validation errors, and the wrong-PIN limit when smart FNP is inactive, lead to the OTP
 * screen. The rememberMe and tempPass arguments go to the OTP and smart FNP routes and into the
 * activity result.
 */
package al.com.bkt.mobile.auth.ui.softotp

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.databinding.FragmentSoftOtpPinBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginViewModel
import al.com.bkt.mobile.auth.ui.semiauth.SemiAuthRegistrationViewModel
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.authentication.FnpType
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftOtpPinFragment : BaseFragment<SoftOtpViewModel, FragmentSoftOtpPinBinding>() {

    override val viewModel: Lazy<SoftOtpViewModel>
        get() = viewModel()

    override fun getLayoutId(): Int = al.com.bkt.mobile.auth.R.layout.fragment_soft_otp_pin

    private val args by navArgs<SoftOtpPinFragmentArgs>()
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val semiAuthViewModel: SemiAuthRegistrationViewModel by inject()
    private val softOtpManager: SoftOtpManager by inject()
    override fun bindViewModel(
        model: SoftOtpViewModel,
        dataBinding: FragmentSoftOtpPinBinding) {

        // Runs once the PIN field is full. An empty generated OTP counts as a wrong PIN: a message
        // is shown and the field is cleared for another try.
        dataBinding.etPin.setOnFilledListener {
            dataBinding.btnNext.isEnabled = true
            val softOtp = model.generateSoftOtp(it.toString())
            if (softOtp.isNotEmpty()) model.validateSoftOtp(softOtp) else {
                information(R.string.wrong_pin)
                dataBinding.etPin.clear()
            }
        }
        dataBinding.btnNext.click {
        }
        dataBinding.tvTopInfo.text = localizedText(R.string.enter_soft_otp_pin)
        dataBinding.tvTogglePin.text = localizedText(R.string.show_pin)
        // Flips the PIN masking, then sets the label from the new state: a masked field offers
        // "show", an unmasked one offers "hide".
        dataBinding.tvTogglePin.click {
            dataBinding.etPin.togglePassword()
            dataBinding.tvTogglePin.text = localizedText(
                if (dataBinding.etPin.isPassword()) R.string.show_pin else R.string.hide_pin)
        }
        // When the manager reports the wrong-PIN limit, the smart FNP check below decides where
        // the user goes next.
        softOtpManager.setMaximumWrongPinListener(listener = {
            checkSmartFnpAndNavigate()
        })
        observeViewModel(model)
    }

    private fun checkSmartFnpAndNavigate() {
        val customerId = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId() ?: ""
        val isFnpActive = InstanceDataProviderFactory.instanceDataProvider
            .isSmartFnpActive(customerId, FnpType.SMART_FNP_LOGIN)
        // If vModelSafely returns null, nothing happens. Otherwise an active smart FNP asks the
        // view model for its status, whose answer arrives through smartFnpStatusLiveData.
        vModelSafely()?.let { model ->
            if (isFnpActive) {
                model.checkSmartFnpStatus(customerId)
            } else {
                // Navigates only while the fragment still has a view.
                view?.let {
                    navigateToOtp()
                }
            }
        }
    }

    private fun navigateToOtp() {
        findNavController().navigate(SoftOtpPinFragmentDirections.actionSoftOtpToOtp(
            loginViewModel.flowMode, args.rememberMe, args.tempPass))

    }

    private fun observeViewModel(model: SoftOtpViewModel) {
        observe(this, model.softOtpValidateLiveData) {
            // Login-type modes finish right away, and password modes go to the new-password
            // screen. Smart pay modes finish unless automatic semi-auth registration is needed; in
            // that case registration starts and semiAuthRegisteredLiveData finishes later. Any
            // other mode is ignored.
            when (loginViewModel.flowMode) {
                FlowMode.LOGIN, FlowMode.SEMI_AUTH_LOGIN, FlowMode.RAISE_SEMI_AUTH -> {
                    finishWithResult()
                }
                FlowMode.RECOVER_PASSWORD, FlowMode.CHANGE_EXPIRED_PASSWORD ->
                    findNavController().navigate(
                        SoftOtpPinFragmentDirections
                            .actionOtpToNewPassword(loginViewModel.flowMode)
                    )
                FlowMode.SMART_PAY_LOGIN, FlowMode.SMART_PAY_RAISE_AUTH -> {
                    if (semiAuthViewModel.needAutoSemiAuthRegistration().not()) {
                        finishWithResult()
                    } else {
                        semiAuthViewModel.startRegisterDeviceForSemiAuthFlow()
                    }
                }
                else -> {}
            }
        }
        // On validation error this navigates to OTP, passing flowMode, rememberMe and tempPass
        // along.
        observe(this, model.softOtpValidateErrorLiveData, {
            findNavController().navigate(
                SoftOtpPinFragmentDirections.actionSoftOtpToOtp(loginViewModel.flowMode, args.rememberMe, args.tempPass)
            )
        })
        observe(this, semiAuthViewModel.semiAuthRegisteredLiveData) {
            finishWithResult()
        }
        observe(this, model.smartFnpStatusLiveData) {
            // Reads the LiveData's current value rather than the emitted one. Only true opens
            // smart FNP; false or null falls back to OTP.
            if (model.smartFnpStatusLiveData.value == true) {
                findNavController()
                    .navigate(
                        SoftOtpPinFragmentDirections
                        .actionToSmartFnpFragment(loginViewModel.flowMode, args.rememberMe, args.tempPass))
            } else {
                navigateToOtp()
            }
        }
    }

    /**
     * Saves the customer when rememberMe is set, and stores the typed PIN when the remember-PIN
     * box is checked. Both happen before the activity returns RESULT_OK with tempPass under
     * "temp_pass" and finishes.
     */
    private fun finishWithResult() {
        val activity = requireActivity()
        if (args.rememberMe) {
            vModel().saveCustomer()
        }
        with(binding) {
            if (cbRememberPin.isChecked) {
                vModel().storeSoftOtpPin(etPin.text.toString())
            }
        }
        val result = Intent().apply {
            putExtra("temp_pass", args.tempPass)
        }
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }
}
