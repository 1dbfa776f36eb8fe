/*
 * Screen that lets a user re-link fingerprint login using the password from the navigation
 * arguments, or decline it. Linking checks biometric availability, builds a CryptoManager and an
 * encryption cipher for the customer id, and shows a biometric prompt. On success, the prompt
 * callback encrypts the password, saves the ciphertext, and has the view model mark fingerprint
 * active and store customer info. Declining clears the biometric key and turns fingerprint off.
 * Both the successful link and the decline end in finishFlow.
 */
package al.com.bkt.mobile.auth.ui.biometrics

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.databinding.FragmentFingerprintReactivationBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.authentication.biometricProvider.BiometricProviderFactory
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.uicomponents.AppButton
import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

open class FingerprintReactivationFragment :
    BaseFragment<FingerprintReactivationViewModel, FragmentFingerprintReactivationBinding>() {

    private val navArgs by navArgs<FingerprintReactivationFragmentArgs>()
    /**
     * Only the click handlers assign this, so encryptAndStorePass must run after
     * startFingerprintEnrollment has set it.
     */
    private lateinit var cryptoManager: CryptoManager

    override fun getLayoutId(): Int = al.com.bkt.mobile.auth.R.layout.fragment_fingerprint_reactivation

    override val viewModel: Lazy<FingerprintReactivationViewModel> get() {
        return viewModel()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun bindViewModel(
        model: FingerprintReactivationViewModel,
        dataBinding: FragmentFingerprintReactivationBinding
    ) {
        dataBinding.btnNotNow.click { onNotNowClick(model, it) }
        dataBinding.btnLinkFingerprint.click { onLinkFingerprintClick(it) }
    }

    private fun onLinkFingerprintClick(button: AppButton) {
        startFingerprintEnrollment()
    }

    private fun startFingerprintEnrollment() {
        val canAuthenticate = BiometricManager.from(requireContext())
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        if (canAuthenticate != BiometricManager.BIOMETRIC_SUCCESS) {
            // Turns the availability code into a message: no sensor, nothing enrolled, or a
            // generic error for any other code.
            val stringId = when (canAuthenticate) {
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    R.string.no_fingerprint_sensor
                }

                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    R.string.no_fingerprint_enrolled
                }

                else -> {
                    R.string.an_error_occurred
                }
            }
            information(stringId)
        } else {
            cryptoManager =
                CryptoManager(vModel().isRetail())
            // This is null when the cipher cannot be set up, which leads to the crypto error
            // below.
            val initializedCipherForEncryption =
                cryptoManager.getInitializedCipherForEncryption(
                    vModel().customerId ?: ""
                )
            if (initializedCipherForEncryption != null) {
                val biometricPrompt = BiometricPromptUtils.createBiometricPrompt(
                    requireActivity(), ::encryptAndStorePass
                )
                val promptInfo = BiometricPromptUtils.createPromptInfo(
                    localizedText(R.string.biometric_enable_login),
                    "",
                    localizedText(R.string.biometric_activation_prompt_description),
                    localizedText(R.string.biometric_prompt_alternative_option)
                )
                // Passing the cipher in a CryptoObject means the cipher in the authentication
                // result is unlocked by the biometric check. encryptAndStorePass then uses that
                // cipher to encrypt the password.
                biometricPrompt.authenticate(
                    promptInfo, BiometricPrompt.CryptoObject(initializedCipherForEncryption)
                )
            } else {
                vModel().errorLiveData.value = BaseError(
                    message = localizedText(R.string.biometric_error_crypto_primitive_not_initialized)
                )
            }
        }
    }

    private fun onNotNowClick(viewModel: FingerprintReactivationViewModel, button: AppButton) {
        // A new CryptoManager is created here because the field is unset if linking was never
        // started.
        cryptoManager = CryptoManager(viewModel.isRetail())
        cryptoManager.clearBiometricsKey()
        BiometricProviderFactory.getBiometricProvider(viewModel.isRetail())
            .isFingerprintActive = false
        finishFlow()
    }

    private fun finishFlow() {
        // In change-password mode the overridable hook decides what follows. Any other mode
        // returns RESULT_OK to the calling activity and closes it.
        when (navArgs.flowMode) {
            FlowMode.CHANGE_PASSWORD -> {
                fingerprintReactivationCompleted()
            }

            else -> {
                requireActivity().run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * This is empty by default. Because it is open, a subclass can supply the step that follows in
     * change-password mode.
     */
    open fun fingerprintReactivationCompleted(){}

    private fun encryptAndStorePass(result: BiometricPrompt.AuthenticationResult) {
        // Only a result that carries a cipher can encrypt the password. Without one, nothing is
        // stored and fingerprint is not marked active. Outside change-password mode, the activity
        // then finishes without setting RESULT_OK.
        result.cryptoObject?.cipher?.apply {
            val encryptedData = cryptoManager.encryptData(navArgs.password, this)
            cryptoManager.persistCiphertextWrapperToSecurePrefs(encryptedData)
            // Fingerprint is marked active only after the ciphertext has been persisted.
            vModel().apply {
                setFingerprintActive()
                saveCustomerInfo()
            }
            finishFlow()
        } ?: run {
            if (navArgs.flowMode == FlowMode.CHANGE_PASSWORD) {
                fingerprintReactivationCompleted()
            } else {
                requireActivity().finish()
            }
        }

    }
}
