/*
 * Drives the onboarding OTP screen on top of BaseOtpFragment. It reads the navigation arguments,
 * hands their domain data to OtpViewModel and adjusts the OTP settings by flow. When the view
 * model reports a verified code, it navigates to data preparation with the view model's current
 * domain data; when it reports an error, it empties the OTP input.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.otp

import al.com.bkt.mobile.feature.digitalonboarding.data.model.DigitalOnboardingFlowType
import al.com.bkt.mobile.framework.baseotp.BaseOtpFragment
import al.com.bkt.mobile.framework.baseotp.OTPSettingsData
import al.com.bkt.mobile.framework.baseotp.OTPStageStepSetting
import al.com.bkt.mobile.framework.databinding.FragmentBaseOtpBinding
import al.com.bkt.mobile.framework.util.observe

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

internal class OtpFragment : BaseOtpFragment<OtpViewModel>() {

    private val args: OtpFragmentArgs by navArgs()

    override val viewModel: Lazy<OtpViewModel>
        get() = viewModel<OtpViewModel>()

    override val initialOtpSettings: OTPSettingsData
        get() {
            val domainData = args.domainData
            // The Register flow gets a stage step of (1, 6). Any other flow sets null, which
            // replaces whatever stage step args.otpSettings already carried.
            val stageStepSetting = if (domainData.flow == DigitalOnboardingFlowType.Register) {
                OTPStageStepSetting(1, 6)
            } else {
                null
            }

            return args.otpSettings.copy(stageStepSetting = stageStepSetting)
        }

    override fun bindViewModel(
        model: OtpViewModel,
        dataBinding: FragmentBaseOtpBinding,
    ) {
        super.bindViewModel(model, dataBinding)

        // This is set before the observers are attached, so getDomainData already has a value when
        // the navigation callback runs.
        model.setDomainData(args.domainData)

        observe(model.otpVerifiedLiveData) { _ ->
            val directions = OtpFragmentDirections.actionOtpToDataPreparation(
                domainData = model.getDomainData(),
            )
            findNavController().navigate(directions)
        }

        observe(model.otpErrorLiveData) { dataBinding.clearOtpInput(it) }
    }

    private fun FragmentBaseOtpBinding.clearOtpInput(ignored: Unit) {
        etOtp.clear()
    }
}
