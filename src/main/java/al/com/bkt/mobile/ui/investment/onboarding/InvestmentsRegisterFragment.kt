/*
 * Runs the investments demo-account registration form. Four AppTextFields each get a local
 * validator, plus a listener that pushes the typed text into the view model and then calls
 * identifierTextChanged. The view model's registerEnabled stream dims or restores the register
 * button, and a tap on that button asks the model to send its post request. When
 * requestWasSuccessful emits true, the progress is hidden and the fragment navigates to the
 * success screen with localized SuccessArgs; when it emits false, an information message is shown
 * instead. The toolbar's right button finishes the hosting onboarding activity.
 */
package al.com.bkt.mobile.ui.investment.onboarding

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.mailValidation
import al.com.bkt.mobile.databinding.FragmentInvestmentRegisterBinding
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import android.view.View
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentsRegisterFragment : NavigationFragment<InvestmentsRegisterViewModel, FragmentInvestmentRegisterBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_investment_register

    override val viewModel: Lazy<InvestmentsRegisterViewModel>
        get() = viewModel()


    /**
     * Everything is wired in one pass, and observeModel comes last, after every validator and
     * listener is attached; the opened event is sent each time this binding runs.
     */
    override fun bindViewModel(model: InvestmentsRegisterViewModel, dataBinding: FragmentInvestmentRegisterBinding) {
        dataBinding.vm = model
        model.sendRegisterDemoOpenedEvent()
        dataBinding.etFirstName.setValidationFunction(::isValidFirstName)
        dataBinding.etLastName.setValidationFunction(::isValidLastName)
        dataBinding.etPhoneNumber.setValidationFunction(::isValidPhoneNumber)
        dataBinding.etEmail.setValidationFunction(::isValidEmail)
        dataBinding.etFirstName.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(pText: String) {
                model.setFirstName(pText)
                // The setter runs before identifierTextChanged, so the model already holds the new
                // text when identifierTextChanged is called; the other three fields follow the
                // same order.
                model.identifierTextChanged()
            }
        })
        dataBinding.etLastName.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(pText: String) {
                model.setLastName(pText)
                model.identifierTextChanged()
            }
        })
        dataBinding.etEmail.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(pText: String) {
                model.setEmail(pText)
                model.identifierTextChanged()
            }
        })
        dataBinding.etPhoneNumber.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(pText: String) {
                model.setPhoneNumber(pText)
                model.identifierTextChanged()
            }
        })
        dataBinding.btnDemoRegister.setOnClickListener { v: View? ->
            submitRegistration(
                model,
                v
            )
        }
        dataBinding.registerToolbar.setRightButtonAction { closeOnboarding(this) }

        observeModel(model, dataBinding)


    }

    private fun isValidFirstName(firstName: String): Boolean {
       // A name needs at least three characters, so "Al" (length 2) fails and "Ana" (length 3)
       // passes.
       return firstName.isNotEmpty() && firstName.length > 2
    }

    private fun isValidLastName(lastName: String): Boolean {
       // The last name follows the same three-character minimum as the first name.
       return lastName.isNotEmpty() && lastName.length > 2
    }

    private fun isValidPhoneNumber(phoneNumber: String): Boolean {

        // The number needs at least ten characters, and no digit or format check is made: a
        // nine-character entry fails and any ten-character string passes.
        return phoneNumber.isNotEmpty() && phoneNumber.length > 9
    }

    private fun isValidEmail(email: String): Boolean {

        // The email check depends wholly on the mailValidation extension.
        return email.mailValidation()
    }

    private fun submitRegistration(model: InvestmentsRegisterViewModel, v: View?) {

        // The form's values are not read here; only the model is asked to send the request.
        model.sendPostRequest()
    }


    /**
     * The host must be InvestmentsOnboardingActivity, because the cast throws ClassCastException
     * for any other activity type.
     */
    private fun closeOnboarding(fragment: InvestmentsRegisterFragment) {
        (fragment.requireActivity() as InvestmentsOnboardingActivity).finish()
    }

    private fun observeModel(model: InvestmentsRegisterViewModel, dataBinding: FragmentInvestmentRegisterBinding) {
        // requestWasSuccessful decides between navigation and an error message, while
        // registerEnabled is used here only to change the button's alpha.
        observe(model.requestWasSuccessful) { onRegistrationResult(model, it) }
        observe(model.registerEnabled) { updateRegisterButtonAlpha(dataBinding, it) }
    }

    private fun onRegistrationResult(model: InvestmentsRegisterViewModel, successful: Boolean) {
        if (successful) {
            // Progress is hidden only on the success path, just before leaving this screen.
            model.hideProgress()
            navigateToSuccess()
        } else information(
            R.string.demo_registration_fails
        )
    }

    private fun updateRegisterButtonAlpha(dataBinding: FragmentInvestmentRegisterBinding, enabled: Boolean) {
        // A disabled button shows at half opacity and an enabled one is fully opaque.
        dataBinding.btnDemoRegister.alpha = if (!enabled) 0.5f else 1.0f
    }

    fun navigateToSuccess() {
        // Each text is resolved at navigation time, and the four texts become the success screen's
        // title, description, info line and primary-button label.
        val successTitle = localizedText(R.string.success)
        val successDescription = localizedText(R.string.demo_registration_success_desc)
        val successInfo = localizedText(R.string.demo_registration_success_info)
        val btnText = localizedText(R.string.return_my_finance)
        val successArgs = SuccessArgs(
            title = successTitle,
            description = successDescription,
            animationAsset = Animation.SUCCESS,
            txtPrimaryBtn = btnText,
            infoText = successInfo
        )

        // The args travel through the directions class, which packs them into the navigation
        // bundle under the key "successArgs".
        findNavController().navigate(
            InvestmentsRegisterFragmentDirections.actionRegisterInvestmentsToRegisterDemoSuccessFragment(successArgs)
        )
    }
}
