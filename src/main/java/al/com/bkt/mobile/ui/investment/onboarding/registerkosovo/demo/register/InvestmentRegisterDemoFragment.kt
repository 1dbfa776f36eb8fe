/*
 * Collects first name, last name, email and phone number for a demo registration and sends them
 * through InvestmentsRegisterViewModel. Each text field writes its input into the view model and
 * then calls identifierTextChanged, while local rules decide whether each field is valid. The
 * register button starts sendPostRequest. Observed view-model values then set the button's opacity
 * and, from the request outcome, either navigate to a success screen or show an information
 * message.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.register

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.mailValidation
import al.com.bkt.mobile.databinding.FragmentInvestmentRegisterKosovoBinding
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.investment.onboarding.InvestmentsRegisterViewModel
import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.InvestmentLoginRegisterFragmentDirections
import al.com.bkt.mobile.uicomponents.AppTextField
import android.view.View
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentRegisterDemoFragment : NavigationFragment<InvestmentsRegisterViewModel, FragmentInvestmentRegisterKosovoBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_investment_register_kosovo

    override val viewModel: Lazy<InvestmentsRegisterViewModel> get() = viewModel()

    override fun bindViewModel(model: InvestmentsRegisterViewModel, dataBinding: FragmentInvestmentRegisterKosovoBinding) {
        dataBinding.vm = model

        // These rules are used by each AppTextField for its own validation and never touch the
        // view model.
        dataBinding.etFirstName.setValidationFunction { isFirstNameValid(it) }
        dataBinding.etLastName.setValidationFunction { isLastNameValid(it) }
        dataBinding.etPhoneNumber.setValidationFunction { isPhoneNumberValid(it) }
        dataBinding.etEmail.setValidationFunction { isEmailValid(it) }

        // Each listener stores the new text first and only then calls identifierTextChanged, so
        // the view model reacts after the value has changed. The same pair of calls is repeated
        // for all four fields.
        dataBinding.etFirstName.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.setFirstName(input)
                model.identifierTextChanged()
            }
        })

        dataBinding.etLastName.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.setLastName(input)
                model.identifierTextChanged()
            }
        })

        dataBinding.etEmail.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.setEmail(input)
                model.identifierTextChanged()
            }
        })

        dataBinding.etPhoneNumber.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.setPhoneNumber(input)
                model.identifierTextChanged()
            }
        })

        // A click starts the registration request through onRegisterClicked.
        dataBinding.btnDemoRegister.setOnClickListener { onRegisterClicked(model, it) }

        observeRegisterState(model, dataBinding)
    }

    /**
     * Names need at least three characters, and the length test alone already rejects empty input.
     * For example, "Al" (length 2) fails and "Ana" (length 3) passes.
     */
    private fun isFirstNameValid(firstName: String) = firstName.isNotEmpty() && firstName.length > 2
    private fun isLastNameValid(lastName: String) = lastName.isNotEmpty() && lastName.length > 2
    /**
     * A phone number needs at least ten characters of any kind. A ten-character input such as
     * "0441234567" passes and a nine-character one fails; digits and format are not checked here.
     */
    private fun isPhoneNumberValid(phoneNumber: String) = phoneNumber.isNotEmpty() && phoneNumber.length > 9
    private fun isEmailValid(email: String) = email.mailValidation()
    private fun onRegisterClicked(model: InvestmentsRegisterViewModel, view: View) {
        model.sendPostRequest()
    }


    /**
     * Values from requestWasSuccessful go to handleRegisterResult, and values from registerEnabled
     * set the register button's opacity.
     */
    private fun observeRegisterState(
        model: InvestmentsRegisterViewModel,
        dataBinding: FragmentInvestmentRegisterKosovoBinding
    ) {
        observe(model.requestWasSuccessful) { success ->
            handleRegisterResult(model, success)
        }

        observe(model.registerEnabled) { enabled ->
            updateRegisterButtonAlpha(dataBinding, enabled)
        }
    }

    /**
     * On true, progress is hidden before navigating to the success screen. On false, only an
     * information message is shown, and hideProgress is not called here.
     */
    private fun handleRegisterResult(model: InvestmentsRegisterViewModel, success: Boolean) {
        if (success) {
            model.hideProgress()
            navigateToSuccess()
        } else {
            information(R.string.demo_registration_fails)
        }
    }

    private fun updateRegisterButtonAlpha(
        dataBinding: FragmentInvestmentRegisterKosovoBinding,
        enabled: Boolean
    ) {
        // A disabled state shows the button at half opacity (0.5). This changes only its look; the
        // click listener stays attached.
        dataBinding.btnDemoRegister.alpha = if (enabled) 1f else 0.5f
    }

    /**
     * Builds the success-screen arguments from localized texts and the success animation. The
     * primary button text offers login to the demo.
     */
    fun navigateToSuccess() {
        val args = SuccessArgs(
            title = localizedText(R.string.success),
            description = localizedText(R.string.demo_registration_success_desc),
            infoText = localizedText(R.string.demo_registration_success_info),
            animationAsset = Animation.SUCCESS,
            txtPrimaryBtn = localizedText(R.string.login_to_demo)
        )
        // The generated action starts from InvestmentLoginRegisterFragment, which hosts this
        // pager. The navigation therefore only works while that fragment is the current
        // destination of the NavController found from here.
        findNavController().navigate(
            InvestmentLoginRegisterFragmentDirections.actionInvestmentLoginRegisterFragmentToInvestmentRegisterSuccessFragment(
                args
            )
        )
    }

}
