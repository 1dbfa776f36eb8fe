/*
 * Adapts BiometricPrompt callbacks to two lambdas: a successful result goes to processSuccess and
 * a terminal error goes to processError with its text. A failed attempt is only logged.
 */
package al.com.bkt.mobile.auth.ui.biometrics

import al.com.bkt.mobile.bktutil.LoggerUtil
import androidx.biometric.BiometricPrompt

class DefaultBiometricResultCallback(
        val processSuccess: (result: BiometricPrompt.AuthenticationResult) -> Unit,
        val processError: (errorCode: Int, errorMessage: String) -> Unit
) : BiometricPrompt.AuthenticationCallback() {

    companion object {
        const val TAG = "BiometricResultCallback"
    }

    /**
     * errString is turned into a String before it reaches the caller.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        LoggerUtil.log(TAG, "ErrorCode = $errorCode Error message = $errString")
        processError(errorCode, errString.toString())
    }

    /**
     * A rejected biometric is not final; the prompt stays open, so neither lambda is called.
     */
    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        LoggerUtil.log(TAG, "Authentication failed")
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        LoggerUtil.log(TAG, "Authentication succeed")
            processSuccess(result)
    }
}
