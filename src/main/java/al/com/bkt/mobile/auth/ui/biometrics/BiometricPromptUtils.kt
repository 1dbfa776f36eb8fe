package al.com.bkt.mobile.auth.ui.biometrics

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Builds the system fingerprint prompt and its texts. Every prompt reports through
 * [DefaultBiometricResultCallback]; the cipher the screen passes in a CryptoObject comes back in
 * the success result.
 */
object BiometricPromptUtils {

    /**
     * A prompt owned by [activity]; errors (cancel, lockout) are only logged by the callback.
     */
    fun createBiometricPrompt(
        activity: FragmentActivity,
        processSuccess: (BiometricPrompt.AuthenticationResult) -> Unit
    ): BiometricPrompt = BiometricPrompt(
        activity,
        ContextCompat.getMainExecutor(activity),
        DefaultBiometricResultCallback(processSuccess) { _, _ -> }
    )

    /**
     * A prompt owned by [fragment], so it is dismissed with it; errors are only logged.
     */
    fun createBiometricPromptFromFragment(
        fragment: Fragment,
        processSuccess: (BiometricPrompt.AuthenticationResult) -> Unit
    ): BiometricPrompt = createBiometricPromptAndHandleErrorForFragment(fragment, processSuccess) { _, _ -> }

    /**
     * A prompt owned by [fragment] whose errors (e.g. lockout) go to [processError].
     */
    fun createBiometricPromptAndHandleErrorForFragment(
        fragment: Fragment,
        processSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
        processError: (errorCode: Int, errorMessage: String) -> Unit
    ): BiometricPrompt = BiometricPrompt(
        fragment,
        ContextCompat.getMainExecutor(fragment.requireContext()),
        DefaultBiometricResultCallback(processSuccess, processError)
    )

    /**
     * The prompt's texts; the negative button closes it so the user can type the password
     * instead. No authenticators are set: with the screens' CryptoObject the prompt asks for a
     * strong biometric, the only kind that can unlock a key store cipher.
     */
    fun createPromptInfo(
        title: String,
        subtitle: String,
        description: String,
        negativeButtonText: String
    ): BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(title)
        .setSubtitle(subtitle)
        .setDescription(description)
        .setNegativeButtonText(negativeButtonText)
        .setConfirmationRequired(false)
        .build()
}
