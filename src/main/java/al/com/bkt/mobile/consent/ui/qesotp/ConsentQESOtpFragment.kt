/*
 * OTP entry screen for the QES flow, built on BaseOtpFragment. It starts from the settings in
 * ConsentQESOtpViewModel.mockOtpSettingsData. Binding runs the base wiring, subscribes to
 * verification results, and then hands the event and reference ids to the view model. A verified
 * result closes the host activity with RESULT_OK.
 */
package al.com.bkt.mobile.consent.ui.qesotp

import al.com.bkt.mobile.consent.model.QESVerifySmsResult
import al.com.bkt.mobile.framework.baseotp.BaseOtpFragment
import al.com.bkt.mobile.framework.baseotp.OTPSettingsData
import al.com.bkt.mobile.framework.databinding.FragmentBaseOtpBinding
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConsentQESOtpFragment : BaseOtpFragment<ConsentQESOtpViewModel>() {

    override val viewModel: Lazy<ConsentQESOtpViewModel> get() {
        return viewModel()
    }

    private val args: ConsentQESOtpFragmentArgs by navArgs()

    override val initialOtpSettings: OTPSettingsData get() {
        return ConsentQESOtpViewModel.mockOtpSettingsData
    }

    override fun bindViewModel(
        model: ConsentQESOtpViewModel,
        dataBinding: FragmentBaseOtpBinding
    ) {
        // The base OTP wiring runs before this screen adds its own observer.
        super.bindViewModel(model, dataBinding)
        observeOtpState()

        // Called after the observer is attached, so results that follow from this setup reach
        // onVerifyResult.
        model.initData(args.eventId, args.referenceId)
    }

    private fun observeOtpState() {
        observe(vModel().verifyOtpLiveData) {
            onVerifyResult(it)
        }
    }

    private fun onVerifyResult(result: QESVerifySmsResult) {
        // Unverified results leave the activity open and the user on the OTP screen.
        if (result.verified) {
            requireActivity().apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
