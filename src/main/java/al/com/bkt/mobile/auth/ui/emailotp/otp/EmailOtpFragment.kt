/*
 * Shows the email one-time-code screen, taking its domain data and starting OTP settings from
 * navigation arguments. When the view model is bound, the domain data is passed to it. A verified
 * code closes the hosting activity with RESULT_OK, and an error clears the typed code.
 */
package al.com.bkt.mobile.auth.ui.emailotp.otp

import al.com.bkt.mobile.framework.baseotp.BaseOtpFragment
import al.com.bkt.mobile.framework.baseotp.OTPSettingsData
import al.com.bkt.mobile.framework.databinding.FragmentBaseOtpBinding
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailOtpFragment : BaseOtpFragment<EmailOtpViewModel>() {
    private val args by navArgs<EmailOtpFragmentArgs>()

    override val initialOtpSettings: OTPSettingsData get() = args.otpSettings
    override val viewModel: Lazy<EmailOtpViewModel> get() = viewModel()

    override fun bindViewModel(model: EmailOtpViewModel, dataBinding: FragmentBaseOtpBinding) {
        super.bindViewModel(model, dataBinding)
        // Runs after the base binding, so the view model gets the domain data before this fragment
        // starts observing results.
        model.setDomainData(args.domainData)

        observe(model.otpVerifiedLiveData) { goToMainActivity() }
        observe(model.otpErrorLiveData) { dataBinding.etOtp.clear() }
    }

    private fun goToMainActivity() {
        requireActivity().apply {
            // RESULT_OK lets the activity that launched this one see success; finish() closes the
            // whole activity, not just this fragment.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
