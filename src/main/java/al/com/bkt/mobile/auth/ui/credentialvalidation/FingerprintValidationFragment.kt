/*
 * Unlocks a stored password with a biometric prompt and sends it to CredentialValidationViewModel
 * for a server check, then finishes the host activity with the outcome. Authentication starts in
 * onCreate and again when the fingerprint button is tapped. A decryption cipher from
 * CryptoManager, keyed by customer ID, is handed to the prompt. On success, decryptPassFromStorage
 * decrypts the password with the authenticated cipher and calls validatePassword. The observer set
 * up in bindViewModel returns RESULT_OK for a valid password; otherwise it clears the key, turns
 * fingerprint login off and returns RESULT_CANCELED. A missing cipher or a failed decryption
 * disables biometrics and navigates to password entry.
 */
package al.com.bkt.mobile.auth.ui.credentialvalidation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.databinding.FragmentFingerprintValidationBinding
import al.com.bkt.mobile.auth.ui.biometrics.BiometricPromptUtils
import al.com.bkt.mobile.auth.ui.biometrics.CryptoManager
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.authentication.biometricProvider.BiometricProviderFactory
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class FingerprintValidationFragment : BaseFragment<CredentialValidationViewModel, FragmentFingerprintValidationBinding>() {

    private lateinit var biometricPrompt: BiometricPrompt
    /**
     * The retail flag is read once, when the fragment instance is created.
     */
    private val cryptoManager = CryptoManager(CustomerInfoProviderFactory.isRetail())

    override fun getLayoutId() = al.com.bkt.mobile.auth.R.layout.fragment_fingerprint_validation

    override val viewModel: Lazy<CredentialValidationViewModel> get() = viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startBiometricAuth()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun bindViewModel(
        model: CredentialValidationViewModel,
        dataBinding: FragmentFingerprintValidationBinding
    ) {
        dataBinding.btnUseFingerprint.click { onUseFingerprintClick() }
        dataBinding.btnUsePassword.click { onUsePasswordClick() }
        observePasswordValidation(model)
    }

    private fun startBiometricAuth() {
        val canAuthenticate = BiometricManager.from(requireContext())
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {
            val customerId = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId()
            // A null customer ID is passed as an empty string, and a null cipher sends the flow to
            // onFingerprintsChanged instead of prompting.
            val encryptedInfo = cryptoManager.getInitializedCipherForDecryption(customerId ?: "")
            if (encryptedInfo != null) {
                biometricPrompt =
                    BiometricPromptUtils.createBiometricPromptFromFragment(this, ::decryptPassFromStorage)
                val promptInfo = BiometricPromptUtils.createPromptInfo(
                    title = localizedText(R.string.biometric_prompt_login_title),
                    subtitle = localizedText(R.string.biometric_prompt_login_subtitle),
                    description = localizedText(R.string.biometric_prompt_login_description),
                    negativeButtonText = localizedText(R.string.biometric_prompt_login_alternative_option)
                )
                // Wrapping the cipher in a CryptoObject makes it usable only after the user
                // authenticates; the unlocked cipher then comes back in the result that
                // decryptPassFromStorage receives.
                biometricPrompt.authenticate(
                    promptInfo,
                    BiometricPrompt.CryptoObject(encryptedInfo)
                )
            } else {
                onFingerprintsChanged()
            }
        } else {
            // Only the not-enrolled and no-hardware statuses get specific messages; any other
            // failure shows the generic error and no prompt.
            when (canAuthenticate) {
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    information(R.string.no_fingerprint_enrolled)
                }
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    information(R.string.no_fingerprint_sensor)
                }
                else -> information(R.string.an_error_occurred)
            }
        }
    }

    private fun onFingerprintsChanged() {
        information(R.string.fingerprints_changed)
        // Disables biometrics before leaving, so fingerprint login stays off after the fallback to
        // password.
        vModel().disableBiometrics()
        findNavController().navigate(FingerprintValidationFragmentDirections.actionToPasswordValidationFragment())
    }

    private fun onFingerprintProblem() {
        information(R.string.fingerprints_problem)
        // Same fallback as onFingerprintsChanged, with a different message, used when decryption
        // returns null.
        vModel().disableBiometrics()
        findNavController().navigate(FingerprintValidationFragmentDirections.actionToPasswordValidationFragment())
    }

    private fun observePasswordValidation(modelValidation: CredentialValidationViewModel) {
        observe(modelValidation.passwordValidLiveData) {
            // Reads the LiveData's current value rather than the lambda argument; a false or null
            // value both take the rejection branch.
            if (modelValidation.passwordValidLiveData.value == true) {
                requireActivity().run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            } else {
                information(R.string.password_not_valid)
                // The decrypted password was rejected, so the stored key and the fingerprint flag
                // are both cleared before the activity closes as cancelled.
                cryptoManager.clearBiometricsKey()
                BiometricProviderFactory.getBiometricProvider(CustomerInfoProviderFactory.isRetail())
                    .isFingerprintActive = false
                requireActivity().run {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }
    }


    private fun decryptPassFromStorage(authResult: BiometricPrompt.AuthenticationResult) {
        // If the result carries no cipher, the block is skipped and the screen stays as it is.
        authResult.cryptoObject?.cipher?.apply {
            val data = cryptoManager.decryptData(this)
            if (data != null) {
                vModel().validatePassword(data)
            } else {
                onFingerprintProblem()
            }
        }
    }

    private fun onUseFingerprintClick() {
        startBiometricAuth()
    }

    private fun onUsePasswordClick() {
        // Lets the user skip biometrics without changing any stored key or flag.
        findNavController().navigate(FingerprintValidationFragmentDirections.actionToPasswordValidationFragment())
    }
}
