/*
 * Validates the soft OTP pin passed in the navigation arguments, then ends the hosting activity
 * with RESULT_OK. Validation is started when the view model is bound, and the three LiveData
 * observers then decide the outcome. In the smart-pay flows, device registration for semi-auth may
 * run before the activity finishes. A failed validation sends the user back to the OTP screen.
 */
package al.com.bkt.mobile.auth.ui.softotp

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentSoftOtpLoadingBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.semiauth.SemiAuthRegistrationViewModel
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftOtpLoadingFragment : BaseFragment<SoftOtpLoadingViewModel, FragmentSoftOtpLoadingBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_soft_otp_loading

    override val viewModel: Lazy<SoftOtpLoadingViewModel>
        get() = viewModel()

    override fun bindViewModel(model: SoftOtpLoadingViewModel, dataBinding: FragmentSoftOtpLoadingBinding) {
        model.hideProgress()
        // Validation starts on each bind, and its outcome arrives only through the observers
        // registered below.
        model.validateSoftOtp(args.pin)
        observe(model.softOtpValidateLiveData) {
            when (args.flowMode) {
                // Only these two flow modes can route through semi-auth registration, and every
                // other mode finishes at once.
                FlowMode.SMART_PAY_LOGIN, FlowMode.SMART_PAY_RAISE_AUTH -> {
                    if (!semiAuthViewModel.needAutoSemiAuthRegistration()) {
                        finishWithResult()
                    } else {
                        semiAuthViewModel.startRegisterDeviceForSemiAuthFlow()
                    }
                }
                else -> {
                    finishWithResult()
                }
            }
        }
        // This observer completes the registration path, so the flow runs validation, then
        // registration, then finish.
        observe(semiAuthViewModel.semiAuthRegisteredLiveData) {
            finishWithResult()
        }
        // A failed validation sends the user back to the OTP screen, keeping the same flowMode,
        // remember and tempPass.
        observe(model.errorSoftOtpValidateLiveData) {
            findNavController().navigate(
                SoftOtpLoadingFragmentDirections.actionSoftOtpLoadingFragmentToOtpFragment(args.flowMode, args.remember, args.tempPass)
            )
        }
    }

    private val args: SoftOtpLoadingFragmentArgs by navArgs()
    /**
     * The semi-auth view model is injected by Koin rather than obtained through viewModel().
     */
    private val semiAuthViewModel: SemiAuthRegistrationViewModel by inject()

    private fun finishWithResult() {
        // The customer is saved only when remember is set, and this happens before the result is
        // delivered.
        if (args.remember) vModel().saveCustomer()

        val intent = Intent()
        // The caller reads the temporary password under the "temp_pass" extra, and the value may
        // be null.
        intent.putExtra("temp_pass", args.tempPass)
        requireActivity().run {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
