/*
 * Shows the onboarding email step: it loads the navigation arguments into the view model, checks
 * the typed address with mailValidation, and passes each change to model.onEmailEntered. The Next
 * button only asks the view model to send an OTP. Navigation to the OTP screen happens later, when
 * the view model's emailAppliedEvent fires. model.setData runs first in bindViewModel, before
 * model.email or model.flow is read.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.email

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.mailValidation
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.feature.digitalonboarding.R
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DigitalOnboardingFlowType
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingEmailInputBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.AppTextField
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailInputFragment :
    BaseFragment<EmailInputViewModel, FragmentDigitalOnboardingEmailInputBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_digital_onboarding_email_input

    private val navArgs by navArgs<EmailInputFragmentArgs>()

    override val viewModel: Lazy<EmailInputViewModel> get() = viewModel()

    /**
     * The observer is registered before the field is prefilled and before Next can be tapped, so
     * an event raised by either step already has a listener.
     */
    override fun bindViewModel(model: EmailInputViewModel, dataBinding: FragmentDigitalOnboardingEmailInputBinding) {
        dataBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = model
            model.setData(navArgs.selectedMenuType, navArgs.email, navArgs.flow)
            observeEmailApplied()

            etEmail.apply {
                setValidationFunction { input -> isValidEmail(input) }
                setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                    override fun onAppTextFieldTextChanged(input: String) = model.onEmailEntered(input)
                })
                // An empty or null stored email leaves the field blank. Otherwise the value is set
                // after the listener above is registered, with notifyListener = true, so it can
                // reach model.onEmailEntered as typed text would.
                if (model.email?.isNotEmpty().isTrue()) {
                    setInput(model.email, notifyListener = true)
                }
            }

            // The step progress bar shows only for the Register flow and is hidden for every other
            // flow type.
            stateProgressBar.isVisible(model.flow == DigitalOnboardingFlowType.Register)

            btnNext.click { onNextClicked(model, it) }
        }
    }

    /**
     * Tapping Next only triggers sendOtp and does not navigate by itself; the screen changes only
     * through observeEmailApplied.
     */
    private fun onNextClicked(vModel: EmailInputViewModel, button: AppButton) {
        vModel.sendOtp()
    }

    private fun isValidEmail(input: String): Boolean {
        return input.mailValidation()
    }

    /**
     * On each emailAppliedEvent, this navigates to the OTP screen. It reads getUpdatedDomainData
     * and getOtpSettingsData when the event fires, not when the observer is registered.
     */
    private fun observeEmailApplied() {
        val vModel = vModel()
        observe(vModel.emailAppliedEvent) {
            findNavController().navigate(
                EmailInputFragmentDirections.actionEmailToOtp(
                    vModel.getUpdatedDomainData(),
                    vModel.getOtpSettingsData()
                )
            )
        }
    }
}
