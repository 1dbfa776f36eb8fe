/*
 * Collects a demo registration form into InvestmentsRegisterViewModel and reports the result. The
 * form has first name, last name, phone and email. Each field gets a validation lambda and a text
 * listener. The listener pushes the new text into the model and then calls identifierTextChanged.
 * The register button asks the model to send its request. The observed requestWasSuccessful value
 * then picks a success or failure message.
 */
package al.com.bkt.mobile.ui.prelogin.smartinvest

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktmessage.DisplayDuration
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.mailValidation
import al.com.bkt.mobile.databinding.FragmentPreloginSmartInvestRegisterBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.investment.onboarding.InvestmentsRegisterViewModel
import al.com.bkt.mobile.uicomponents.AppTextField
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmartInvestRegisterFragment : BaseFragment<InvestmentsRegisterViewModel, FragmentPreloginSmartInvestRegisterBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_prelogin_smart_invest_register

    /**
     * Koin's viewModel() resolves the instance lazily, with this fragment as its owner.
     */
    override val viewModel: Lazy<InvestmentsRegisterViewModel> get() = viewModel()

    override fun bindViewModel(model: InvestmentsRegisterViewModel, dataBinding: FragmentPreloginSmartInvestRegisterBinding) {
        // Binding vm first lets the layout's expressions read model state before any listener
        // fires.
        dataBinding.vm = model

        // form field validation and input forwarding
        with (dataBinding.etFirstName) {
            validationFunction = { isValidFirstName(it) }
            appTextFieldListener = object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.setFirstName(input)
                    // The setter runs before identifierTextChanged, so the model already holds the
                    // new value when it reacts.
                    model.identifierTextChanged()
                }
            }
        }
        with (dataBinding.etLastName) {
            validationFunction = { isValidLastName(it) }
            appTextFieldListener = object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.setLastName(input)
                    model.identifierTextChanged()
                }
            }
        }
        with (dataBinding.etPhoneNumber) {
            validationFunction = { isValidPhoneNumber(it) }
            appTextFieldListener = object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.setPhoneNumber(input)
                    model.identifierTextChanged()
                }
            }
        }
        with (dataBinding.etEmail) {
            validationFunction = { isValidEmail(it) }
            appTextFieldListener = object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.setEmail(input)
                    model.identifierTextChanged()
                }
            }
        }

        // demo registration request
        dataBinding.btnDemoRegister.setOnClickListener {
            // The clicked view is passed along but the request depends only on values the setters
            // stored.
            onDemoRegisterClick(model, it)
        }

        // Registered once per binding, so each value the model emits produces one message.
        observeRegistrationResult(model)
    }

    private fun isValidFirstName(value: String): Boolean {
        // Needs at least three characters; the length test alone already rejects empty text, e.g.
        // "Al" fails and "Ana" passes.
        return value.isNotEmpty() && value.length > 2
    }

    private fun isValidLastName(value: String): Boolean {
        return value.isNotEmpty() && value.length > 2
    }

    private fun isValidPhoneNumber(value: String): Boolean {
        // Counts raw characters, including any spaces or plus sign, so "0691234567" passes and
        // "069123456" fails.
        return value.isNotEmpty() && value.length > 9
    }

    private fun isValidEmail(value: String): Boolean {
        return value.mailValidation()
    }

    private fun onDemoRegisterClick(model: InvestmentsRegisterViewModel, view: View) {
        // Sends whatever the field setters have stored; the outcome arrives later through
        // requestWasSuccessful, not as a return value.
        model.sendPostRequest()
    }

    private fun observeRegistrationResult(model: InvestmentsRegisterViewModel) {
        observe(model.requestWasSuccessful) {
            showDemoRegistrationResult(model, it)
        }
    }

    private fun showDemoRegistrationResult(model: InvestmentsRegisterViewModel, success: Boolean) {
        // On success the progress indicator is hidden and a title plus description shown for a
        // long duration; on failure one message is shown.
        if (success) {
            model.hideProgress()
            information(R.string.demo_registration_success_info, R.string.demo_registration_success_desc, DisplayDuration.LONG)
        } else {
            information(R.string.demo_registration_fails)
        }
    }

}
