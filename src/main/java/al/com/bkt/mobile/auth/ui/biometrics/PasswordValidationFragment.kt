/*
 * Asks for the user's password and has the view model validate it. On a valid result it shows a
 * biometric prompt whose cipher encrypts that password for storage. The Next button sends the
 * input to validatePassword, observing passwordValidLiveData starts enrollment, and the prompt's
 * success callback leads to encryptAndStorePass. The password field and the CryptoManager are
 * shared across these steps: the text listener fills the field, and the CryptoManager is created
 * only on the BIOMETRIC_SUCCESS branch before the prompt is shown. After storing, the customer is
 * remembered, fingerprint is marked active, RESULT_OK is set and the activity finishes.
 */
package al.com.bkt.mobile.auth.ui.biometrics

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.databinding.FragmentBiometricPasswordValidationBinding
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.toFirstNameAndLastName
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import android.app.Activity
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen that validates the user's password and then stores it encrypted
 * behind a biometric prompt.
 */

class PasswordValidationFragment : BaseFragment<EnableBiometricViewModel, FragmentBiometricPasswordValidationBinding>() {
    override fun getLayoutId(): Int = al.com.bkt.mobile.auth.R.layout.fragment_biometric_password_validation

    /**
     * Holds the last text reported by the field listener; this value is encrypted, while Next
     * checks currentInput.
     */
    private lateinit var password: String
    /**
     * The prompt callback uses the same instance that built the cipher in order to encrypt and
     * persist.
     */
    private lateinit var cryptoManager: CryptoManager

    override val viewModel: Lazy<EnableBiometricViewModel> get() {
        return viewModel()
    }

    /**
     * Checks biometric availability and, when available, shows a fingerprint
     * prompt whose cipher is used to encrypt the password.
     *
     * */
    private fun startBiometricEnrollment() {
        val biometricManager = BiometricManager.from(requireContext())
        // BIOMETRIC_WEAK also accepts Class 2 sensors; only the three results below are handled
        // separately, and any other status shows the generic error.
        when (biometricManager.canAuthenticate(BIOMETRIC_WEAK)) {

            BiometricManager.BIOMETRIC_SUCCESS -> {
                cryptoManager = CryptoManager(CustomerInfoProviderFactory.isRetail())
                val customerId = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId()
                // A null customer id becomes an empty string here instead of stopping enrollment.
                val cipherInitialized = cryptoManager.getInitializedCipherForEncryption(customerId
                        ?: "")

                // A null cipher skips the prompt and reports the crypto-not-initialized error
                // through errorLiveData.
                cipherInitialized?.let {
                    val promptInfo = BiometricPromptUtils.createPromptInfo(
                            title = this.localizedText(R.string.biometric_enable_login),
                            subtitle = "",
                            description = this.localizedText(R.string.biometric_activation_prompt_description),
                            negativeButtonText = this.localizedText(R.string.biometric_prompt_alternative_option))

                    // Wrapping the cipher in a CryptoObject ties it to the authentication, and the
                    // success callback passes the authenticated result on for encryption.
                    BiometricPromptUtils.createBiometricPrompt(requireActivity()) {
                        encryptAndStorePass(it)
                    }.authenticate(promptInfo,
                            BiometricPrompt.CryptoObject(it))
                }
                        ?: vModel().errorLiveData.setValue(BaseError(message = localizedText(R.string.biometric_error_crypto_primitive_not_initialized)))
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->
                information(R.string.no_fingerprint_sensor)

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                information(R.string.no_fingerprint_enrolled)
            else -> information(R.string.an_error_occurred)
        }
    }

    @RequiresApi(23)
    override fun bindViewModel(model: EnableBiometricViewModel, dataBinding: FragmentBiometricPasswordValidationBinding) {

        dataBinding.etPassword.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                password = input
            }
        })

        dataBinding.btnNext.click {
            val currentInput = dataBinding.etPassword.currentInput
            // Empty input is caught here and never reaches the view model.
            if (currentInput.isNotEmpty()) {
                vModel().validatePassword(currentInput)
            } else information(R.string.password_empty_warning)
        }

        observePasswordValidation(model)
    }

    /**
     * Called when biometric authentication succeeds; encrypts the password
     * with the authenticated cipher and stores it.
     * */
    private fun encryptAndStorePass(authResult: BiometricPrompt.AuthenticationResult) {
        // If the result has no cipher, nothing is stored and no RESULT_OK is set, but the activity
        // still finishes below.
        authResult.cryptoObject?.cipher?.apply {

            val encryptedCiphertextWrapper = cryptoManager.encryptData(password, this)

            cryptoManager.persistCiphertextWrapperToSecurePrefs(encryptedCiphertextWrapper)
            // The ciphertext is stored whether or not a customer id exists; only remembering the
            // customer, the fingerprint flag and RESULT_OK depend on it.
            CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId()?.let {
                // The full name is split into first and last name; a missing profile or name gives
                // two empty strings.
                val (firstName, lastName) = CustomerInfoProviderFactory.getProfileInformation()?.fullName?.toFirstNameAndLastName()
                        ?: Pair("", "")
                CustomerInfoProviderFactory.rememberCustomer(customerNumber = it, firstName, lastName)
                vModel().setFingerprintActive()
                requireActivity().setResult(Activity.RESULT_OK)
            }
        }

        // This runs on every path, so the screen closes whether or not anything was stored.
        requireActivity().finish()
    }

    /**
     * Starts biometric enrollment once the entered password is reported valid.
     * */
    private fun observePasswordValidation(modelValidation: EnableBiometricViewModel) {
        observe(modelValidation.passwordValidLiveData) {
            // The check reads the LiveData's current value; null and false both count as not valid
            // and show the warning.
            when (modelValidation.passwordValidLiveData.value) {
                true -> {
                    startBiometricEnrollment()
                }
                else -> information(R.string.password_not_valid)
            }
        }
    }

}
