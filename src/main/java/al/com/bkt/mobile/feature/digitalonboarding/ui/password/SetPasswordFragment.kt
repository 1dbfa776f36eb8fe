/*
 * Runs a set-password screen: it builds a five-row requirement checklist, checks the password
 * through the text field's validation function, and copies typed text into the view model. Rows 0,
 * 1, 2 and 4 are set here from local string checks. Row 3 follows the view model's
 * passwordValidLiveData. On Next it either shows an error message or asks the view model to
 * register the user. Two view-model actions end the flow: one returns the password to the calling
 * activity as a result, and the other opens the dashboard with it.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.password

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.checkIncludesOneLowercaseLetter
import al.com.bkt.mobile.bktutil.extensions.checkIncludesOneNumber
import al.com.bkt.mobile.bktutil.extensions.checkIncludesOneUppercaseLetter
import al.com.bkt.mobile.bktutil.extensions.checkLength
import al.com.bkt.mobile.bktutil.extensions.checkSameOrConsecutive
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.DashboardNavigator
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.showKeyboard
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingPasswordBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.password.PasswordRequirement
import al.com.bkt.mobile.framework.password.RequirementAdapter
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.AppTextField
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetPasswordFragment :
    BaseFragment<SetPasswordViewModel, FragmentDigitalOnboardingPasswordBinding>() {

    companion object {
        /**
         * Extra key for the entered password, used both in the activity result and in the
         * dashboard intent.
         */
        const val TEMP_PASS = "temp_pass"
    }
    private val args by navArgs<SetPasswordFragmentArgs>()
    override fun getLayoutId(): Int =
        al.com.bkt.mobile.feature.digitalonboarding.R.layout.fragment_digital_onboarding_password
    override val viewModel: Lazy<SetPasswordViewModel> get() = viewModel()

    /**
     * Assigned in bindViewModel before the validation function and observers are attached. Calling
     * validationFunction earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var requirementAdapter: RequirementAdapter

    override fun bindViewModel(
        model: SetPasswordViewModel,
        dataBinding: FragmentDigitalOnboardingPasswordBinding
    ) {
        dataBinding.vm = model

        // Row order fixes the indices passed to updateValidation: 0 is length, 1 is letters, 2 is
        // number, 3 is date of birth and 4 is same or consecutive numbers. Every row starts unmet.
        val requirements = arrayListOf(
            PasswordRequirement(localizedText(R.string.eight_sixteen_characters_long), false),
            PasswordRequirement(localizedText(R.string.at_least_one_letter), false),
            PasswordRequirement(localizedText(R.string.at_least_one_number), false),
            PasswordRequirement(localizedText(R.string.does_not_match_with_your_date_of_birth), false),
            PasswordRequirement(localizedText(R.string.does_not_contain_same_or_consecutive_numbers), false),
        )
        dataBinding.rvRequirements.apply {
            requirementAdapter = RequirementAdapter()
            requirementAdapter.setItems(requirements)
            adapter = requirementAdapter
        }

        // Set after the adapter exists, because validationFunction writes into requirementAdapter.
        dataBinding.etPassword.setValidationFunction(::validationFunction)
        dataBinding.etPassword.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                // The view model keeps the latest raw text, and onNextClicked re-validates from
                // that copy rather than reading the field.
                model.passwordInputValue = input
            }
        })

        dataBinding.etRepeatPassword.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.repeatPasswordInputValue = input
            }
        })

        dataBinding.btnNext.click { onNextClicked(model, it) }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(model: SetPasswordViewModel, binding: FragmentDigitalOnboardingPasswordBinding) {
        observe(model.passwordValidLiveData) {
            // Requirement 3 (date of birth) is reported through this live data
            requirementAdapter.updateValidation(it, 3)
            // Next is enabled only when the live data reports true and every adapter row is met,
            // so a false value disables it whatever the other rows show.
            binding.btnNext.isEnabled = if (it) requirementAdapter.isAllRequirementsValid() else false
            if (it) {
                // Once the first password passes, focus moves on to the repeat field.
                binding.etRepeatPassword.requestFocus()
                binding.etRepeatPassword.showKeyboard()
            }
        }
        observe(model.goDashboardLiveAction) {
            // Ends the hosting activity with RESULT_OK and puts the field's current password under
            // TEMP_PASS.
            with(requireActivity()) {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(TEMP_PASS, binding.etPassword.currentInput)
                })
                finish()
            }
        }

        observe(model.goDashboardDirectlyLiveAction) {
            // Opens the dashboard intent for this app's package and passes the same password
            // extra.
            val intent = DashboardNavigator.getIntent(requireContext().packageName).apply {
                putExtra(TEMP_PASS, binding.etPassword.currentInput)
            }
            navigate(intent)
        }
    }

    /**
     * Recomputes rows 0, 1, 2 and 4 on each call and reports the combined result to the view
     * model. Row 3 is not part of isValid here.
     */
    fun validationFunction(input: String): Boolean {

        val containsLength = input.checkLength()
        requirementAdapter.updateValidation(containsLength, 0)

        val hasLowerCase = input.checkIncludesOneLowercaseLetter()
        val hasUpperCase = input.checkIncludesOneUppercaseLetter()
        // Row 1 counts as met only when both cases are present. For example, "abcdefg1" has no
        // uppercase letter, so both row 1 and isValid are false.
        requirementAdapter.updateValidation(hasLowerCase && hasUpperCase, 1)

        val hasDigit = input.checkIncludesOneNumber()
        requirementAdapter.updateValidation(hasDigit, 2)

        // The boolean is used unchanged, both as row 4's state and as a term of isValid.
        val isSameOrConsecutive = input.checkSameOrConsecutive()
        requirementAdapter.updateValidation(isSameOrConsecutive, 4)

        val isValid =
            containsLength &&
                    hasLowerCase &&
                    hasUpperCase &&
                    hasDigit &&
                    isSameOrConsecutive

        // Passes the combined result to the view model through validateFieldRequirements.
        vModel().validateFieldRequirements(isValid)
        return isValid
    }

    /**
     * Calls on the vModel() receiver and on the viewModel parameter are mixed in this method, and
     * the registration calls go through the parameter.
     */
    fun onNextClicked(viewModel: SetPasswordViewModel, appButton: AppButton) {
        with(vModel()) {
            // Runs validation again on the stored input so the rows and the view model reflect the
            // latest text before the checks below.
            this@SetPasswordFragment.validationFunction(passwordInputValue)
            // A password mismatch is checked first, so its message shows even when the
            // requirements also fail.
            when {
                !passwordMatch -> information(R.string.error_passwords_does_not_match)
                fieldRequirementsCompleted -> {
                    // Only the exact value "EVENT" takes the non-digital path. A null
                    // customerNumber is sent as an empty string.
                    if (args.referenceType == "EVENT") {
                        viewModel.registerNonDigitalUser(
                            passwordInputValue,
                            repeatPasswordInputValue,
                            (viewModel.customerNumber) ?: "",
                            args.appId,
                            args.referenceType
                        )
                    } else {
                        viewModel.registerUser(
                            passwordInputValue,
                            repeatPasswordInputValue,
                            args.appId
                        )
                    }
                }
                else -> information(R.string.error_fulfill_all_requirements)
            }
        }
    }
}
