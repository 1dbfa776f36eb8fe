/*
 * Collects an email address and sends the user to the email OTP screen once the view model accepts
 * it. bindViewModel connects the binding to the view model and starts observing emailAppliedEvent.
 * It fills the field from the navigation arguments and wires the Next button to sendOtp. Every
 * text change goes to onEmailEntered. Navigation does not happen on the click itself but when
 * emailAppliedEvent emits. It then passes domain data updated by the view model, together with its
 * OTP settings.
 */
package al.com.bkt.mobile.auth.ui.emailotp.email

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentEmailInputBinding
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.mailValidation
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.AppTextField
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailInputFragment : BaseFragment<EmailInputViewModel, FragmentEmailInputBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_email_input
    override val viewModel: Lazy<EmailInputViewModel>
        get() = viewModel<EmailInputViewModel>()
    private val navArgs by navArgs<EmailInputFragmentArgs>()

    override fun bindViewModel(model: EmailInputViewModel, dataBinding: FragmentEmailInputBinding) {
        dataBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = model
        }
        // The observer is registered before the Next button is wired, so an event emitted after a
        // click is already being listened for.
        observeEmailAppliedEvent()

        dataBinding.etEmail.apply {
            // Field validation is delegated to the mailValidation extension through isValidEmail.
            setValidationFunction { isValidEmail(it) }
            setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.onEmailEntered(input)
                }
            })
            // The incoming email goes through the same onEmailEntered path as typed input, so the
            // view model state matches what the field will show.
            model.onEmailEntered(navArgs.domainData.email)
            // model.email is read after the call above, so this mirrors the navigation email into
            // the visible field only when the view model holds a non-empty value.
            if (model.email?.isNotEmpty().isTrue()) setInput(model.email, true)
        }

        dataBinding.btnNext.click { onNextClick(model, this, it) }
    }

    /**
     * Only starts the OTP request, using the request type from the navigation arguments; leaving
     * the screen is driven by emailAppliedEvent.
     */
    private fun onNextClick(viewModel: EmailInputViewModel, fragment: EmailInputFragment, button: AppButton) {
        viewModel.sendOtp(navArgs.domainData.requestType)
    }

    private fun observeEmailAppliedEvent() {
        val viewModel = vModel()
        // Each emission of the event triggers one navigation to the OTP screen.
        observe(viewModel.emailAppliedEvent) {
            navigateToEmailOtp(this, viewModel, it)
        }
    }

    /**
     * The original navigation DomainData is handed to the view model, which returns the version
     * sent onward alongside its OTP settings.
     */
    private fun navigateToEmailOtp(fragment: EmailInputFragment, viewModel: EmailInputViewModel, unit: Unit) {
        fragment.findNavController().navigate(
            EmailInputFragmentDirections.actionToEmailOtpFragment(
                viewModel.getUpdatedDomainData(navArgs.domainData),
                viewModel.getOtpSettingsData()
            )
        )
    }

    private fun isValidEmail(email: String) = email.mailValidation()
}
