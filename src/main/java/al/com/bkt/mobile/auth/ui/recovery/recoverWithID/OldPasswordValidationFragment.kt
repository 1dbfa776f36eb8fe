/*
 * Handles the old-password check in password recovery, followed by an ID/NFC identity check before
 * the OTP step. Typing in the password field turns the Next button on or off. Pressing Next sends
 * the customer number from the navigation arguments and the typed password to the view model. A
 * success emission launches the ID/NFC activity, and its result either moves on to OTP or goes
 * back. An error emission either marks the field as wrong or opens the unsuccessful-attempt
 * screen.
 */
package al.com.bkt.mobile.auth.ui.recovery.recoverWithID

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.databinding.FragmentPassRecoveryOldPasswordValidationBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.disable
import al.com.bkt.mobile.extensions.enable
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.idnfcvalidation.data.FailureData
import al.com.bkt.mobile.idnfcvalidation.data.FailureType
import al.com.bkt.mobile.idnfcvalidation.data.ReferenceData
import al.com.bkt.mobile.idnfcvalidation.ui.IDNFCActivity
import al.com.bkt.mobile.uicomponents.AppTextField
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OldPasswordValidationFragment : BaseFragment<OldPasswordValidationViewModel, FragmentPassRecoveryOldPasswordValidationBinding>() {

    /**
     * Read only after a successful ID/NFC result, to get the customer number from the token.
     */
    private val jwtUtil: JWTUtil by inject()
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is started; each result is passed to onIdNfcResult.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onIdNfcResult(result)
    }

    override fun getLayoutId() = al.com.bkt.mobile.auth.R.layout.fragment_pass_recovery_old_password_validation

    /**
     * Supplies the customerNumber that is sent along with the typed password.
     */
    private val args by navArgs<OldPasswordValidationFragmentArgs>()

    override val viewModel get() = viewModel<OldPasswordValidationViewModel>()

    override fun bindViewModel(
        model: OldPasswordValidationViewModel,
        dataBinding: FragmentPassRecoveryOldPasswordValidationBinding
    ) {


        dataBinding.etPassword.apply {
            // Whitespace-only input such as "   " fails validation just as empty input does.
            setValidationFunction { !it.isBlank() }
            setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {

                    // Uses the same blank rule as the validation function, so Next is enabled only
                    // when the field is valid.
                    if (input.isBlank()) {
                        dataBinding.btnNext.disable()
                    } else {
                        dataBinding.btnNext.enable()
                    }
                }
            })
        }


        // The outcome comes back only through the two live data observers below.
        dataBinding.btnNext.click { button ->

            model.validatePassword(
                args.customerNumber,
                dataBinding.etPassword.currentInput
            )

        }

        // The emitted value is ignored; any emission starts the ID/NFC check.
        observe(model.passValidateLiveData) {

            val intent = IDNFCActivity.callingIntent(requireContext())
            activityLauncher.launch(intent)
        }

        // The two checks are independent: blocked navigates away whatever authenticated is.
        // authenticated true with blocked false triggers neither. unblockable, exceededLimit and
        // password_expired are not read here.
        observe(model.passValidateErrorLiveData) { passValidateError ->

            /**
             * If user input wrong password, show error on field
             */
            if (passValidateError.authenticated.not() && passValidateError.blocked.not()) {

                dataBinding.etPassword.updateStatus(AppTextField.Status.ERROR)
                // Pairs a title resource with a localized message for the shared error live data.
                model.errorLiveData.value = BaseError(
                    R.string.password_is_wrong, localizedText(R.string.past_password_invalid)
                )
            }

            /**
             * If the user is blocked, open the unsuccessful attempt screen
             */
            if (passValidateError.blocked) {

                // All three ReferenceData fields are null for this failure.
                val wrongPasswordAction =
                    OldPasswordValidationFragmentDirections.actionToUnsuccessfulAttemptFragment(
                        FailureData(
                            header = localizedText(R.string.nfc_invalid_id_title),
                            description = localizedText(R.string.nfc_maximum_retry_description),
                            type = FailureType.BLOCKED_USER
                        ),
                        ReferenceData(null, null, null)
                    )

                findNavController().navigate(wrongPasswordAction)
            }
        }

    }

    private fun onIdNfcResult(result: ActivityResult) {

        // Result codes other than OK and CANCELED are ignored.
        if (result.resultCode == Activity.RESULT_OK) {

            // If the token body or its customer number is null, an empty string is stored.
            CustomerInfoProviderFactory.getCustomerInfoProvider().putCustomerId(
                jwtUtil.getTokenBody()?.customerNumber ?: ""
            )

            findNavController().navigate(
                OldPasswordValidationFragmentDirections.actionToOtp(
                    FlowMode.RECOVER_PASSWORD
                )
            )

        } else if (result.resultCode == Activity.RESULT_CANCELED) {

            // Launched in lifecycleScope, so the back navigation is dropped if the fragment's
            // lifecycle is already destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                goBack()
            }
        }
    }
}
