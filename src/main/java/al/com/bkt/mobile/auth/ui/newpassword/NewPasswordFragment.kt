package al.com.bkt.mobile.auth.ui.newpassword

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.databinding.FragmentNewPasswordBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.checkIncludesOneLowercaseLetter
import al.com.bkt.mobile.bktutil.extensions.checkIncludesOneNumber
import al.com.bkt.mobile.bktutil.extensions.checkIncludesOneUppercaseLetter
import al.com.bkt.mobile.bktutil.extensions.checkLength
import al.com.bkt.mobile.bktutil.extensions.checkSameOrConsecutive
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.password.PasswordRequirement
import al.com.bkt.mobile.framework.password.RequirementAdapter
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The new-password step shared by registration, password recovery, unblocking, an expired
 * password at login and the profile's password change: the password is checked against the
 * rules locally and by the bank, then set in the way the flow mode asks for. Subclasses route
 * the two outcomes (done, or relink the fingerprint to the new password) into their own graph.
 */
open class NewPasswordFragment : BaseFragment<NewPasswordViewModel, FragmentNewPasswordBinding>() {

    private val args: NewPasswordFragmentArgs by navArgs()

    private lateinit var requirementAdapter: RequirementAdapter

    override fun getLayoutId(): Int = al.com.bkt.mobile.auth.R.layout.fragment_new_password

    override val viewModel: Lazy<NewPasswordViewModel> get() = viewModel()

    override fun bindViewModel(vModel: NewPasswordViewModel, dataBinding: FragmentNewPasswordBinding) {
        // The flow mode is given to the view model before the layout is bound to it and before any
        // request.
        vModel.flowMode = args.flowMode
        dataBinding.vm = vModel

        // Row 3 (date of birth) is decided by the bank's password check, the others locally.
        requirementAdapter = RequirementAdapter().apply {
            // The row order is fixed: updateValidation addresses rows by index, with 0 length, 1
            // letters, 2 digit, 3 date of birth and 4 same or consecutive numbers.
            setItems(
                listOf(
                    PasswordRequirement(localizedText(R.string.eight_sixteen_characters_long), false),
                    PasswordRequirement(localizedText(R.string.at_least_one_letter), false),
                    PasswordRequirement(localizedText(R.string.at_least_one_number), false),
                    PasswordRequirement(localizedText(R.string.does_not_match_with_your_date_of_birth), false),
                    PasswordRequirement(localizedText(R.string.does_not_contain_same_or_consecutive_numbers), false),
                )
            )
        }
        dataBinding.rvRequirements.adapter = requirementAdapter

        // The field is given validationFunction as its validator, so the local rows follow its
        // checks.
        dataBinding.etPassword.setValidationFunction(::validationFunction)
        dataBinding.etPassword.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                // The text is kept in the view model: the focus listener, the Next button and the
                // navigations read it from there.
                vModel.passwordInputValue = input
            }
        })
        // Leaving the field with a password that meets the local rules asks the bank about the rest.
        dataBinding.etPassword.addOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && validationFunction(vModel.passwordInputValue)) {
                vModel.validatePassword(vModel.passwordInputValue)
            }
        }
        dataBinding.etRepeatPassword.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                vModel.repeatPasswordInputValue = input
            }
        })

        dataBinding.btnNext.click { onNextClicked(vModel) }

        // The bank's answer updates only row 3, which no local check touches.
        observe(vModel.passwordValidLiveData) { requirementAdapter.updateValidation(it, 3) }
        observe(vModel.goDashboardLiveAction) { navigateToChangePasswordSuccess() }
        observe(vModel.goLinkFingerprintLiveAction) { navigateToLinkFingerPrint(vModel.passwordInputValue) }
        // A reply with passwordChanged false leaves the screen as it is.
        observe(vModel.changeExpiredPasswordLiveData) {
            if (it.passwordChanged) navigateToChangePasswordSuccess()
        }
    }

    /**
     * Refreshes the locally checked rows and tells the view model whether they all pass.
     */
    private fun validationFunction(input: String): Boolean {
        // Each rule is computed and shown on its own before they are combined, so every row is
        // refreshed even when an earlier rule fails.
        val hasLength = input.checkLength()
        requirementAdapter.updateValidation(hasLength, 0)
        // Row 1 needs both a lowercase and an uppercase letter.
        val hasLetters = input.checkIncludesOneLowercaseLetter() && input.checkIncludesOneUppercaseLetter()
        requirementAdapter.updateValidation(hasLetters, 1)
        val hasDigit = input.checkIncludesOneNumber()
        requirementAdapter.updateValidation(hasDigit, 2)
        val noSequence = input.checkSameOrConsecutive()
        requirementAdapter.updateValidation(noSequence, 4)
        // Row 3 is left out: only the bank's check decides it.
        val isValid = hasLength && hasLetters && hasDigit && noSequence
        vModel().validateFieldRequirements(isValid)
        return isValid
    }

    private fun onNextClicked(model: NewPasswordViewModel) {
        // Checked again on Next, so the result reflects the current text even if focus never left
        // the field.
        validationFunction(model.passwordInputValue)
        when {
            // A mismatch is reported first, even when the rules also fail.
            !model.passwordMatch -> information(R.string.error_passwords_does_not_match)
            // REGISTER registers the user, CHANGE_EXPIRED_PASSWORD also sends the current and
            // repeated password, and every other mode uses changePassword.
            model.fieldRequirementsCompleted -> when (args.flowMode) {
                FlowMode.REGISTER -> model.registerUser(model.passwordInputValue)
                FlowMode.CHANGE_EXPIRED_PASSWORD -> model.changeExpiredPassword(
                    args.currentPass,
                    model.passwordInputValue,
                    model.repeatPasswordInputValue
                )
                else -> model.changePassword(model.passwordInputValue)
            }
            else -> information(R.string.error_fulfill_all_requirements)
        }
    }

    /**
     * The password is set: the login activity returns to its caller with the new password, which
     * the dashboard uses to sign in.
     */
    open fun navigateToChangePasswordSuccess() {
        requireActivity().run {
            // The new password goes back in the result under temp_pass.
            setResult(Activity.RESULT_OK, Intent().putExtra(TEMP_PASS, vModel().passwordInputValue))
            finish()
        }
    }

    /**
     * Fingerprint login was on: its stored key holds the old password, so it is set up again.
     */
    open fun navigateToLinkFingerPrint(password: String) {
        // The new password is passed on so the fingerprint setup works with it rather than the old
        // one.
        findNavController().navigate(
            NewPasswordFragmentDirections.actionToFingerprintReactivationFragment(password, args.flowMode)
        )
    }

    private companion object {
        const val TEMP_PASS = "temp_pass"
    }
}
