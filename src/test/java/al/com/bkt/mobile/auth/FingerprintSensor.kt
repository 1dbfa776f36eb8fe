package al.com.bkt.mobile.auth

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.util.concurrent.Executor

/**
 * Stand-in for the device's fingerprint sensor and the system's prompt: an enrolled finger, and
 * a prompt that [touch] answers as the sensor does, handing back the CryptoObject it was given
 * (Robolectric's own prompt shadow hands back none, so no key store cipher could be unlocked).
 */
@Implements(BiometricPrompt::class)
class FingerprintSensor {

    /**
     * Only the overload that takes a CryptoObject is replaced; a prompt started without one falls
     * through to Robolectric.
     */
    @Implementation
    protected fun authenticate(
        crypto: BiometricPrompt.CryptoObject,
        cancel: CancellationSignal,
        executor: Executor,
        callback: BiometricPrompt.AuthenticationCallback,
    ) {
        // Success is held back until the test calls touch. A later prompt replaces one still
        // waiting, and cancelling is ignored.
        pending = { executor.execute { callback.onAuthenticationSucceeded(result(crypto)) } }
    }

    companion object {
        /**
         * Static, so it outlives a test; enroll clears it.
         */
        private var pending: (() -> Unit)? = null

        /** A finger enrolled on a device with a sensor. */
        fun enroll(context: Context) {
            pending = null
            shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
            Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java))
                .setCanAuthenticate(true)
            val fingerprints =
                Shadow.extract<ShadowFingerprintManager>(context.getSystemService(FingerprintManager::class.java))
            fingerprints.setIsHardwareDetected(true)
            // One enrolled finger, so the app sees fingerprints it can use.
            fingerprints.setDefaultFingerprints(1)
        }

        /** Whether a prompt waits for a finger. */
        val prompting: Boolean get() = pending != null

        /** The enrolled finger on the sensor: the prompt waiting succeeds. */
        fun touch() {
            // Cleared before answering, so a prompt the callback opens is not wiped, and a second
            // touch with no new prompt fails.
            val answer = pending ?: throw AssertionError("no fingerprint prompt is shown")
            pending = null
            answer()
        }

        /**
         * The result's constructor is not public, hence reflection.
         */
        private fun result(crypto: BiometricPrompt.CryptoObject): BiometricPrompt.AuthenticationResult =
            ReflectionHelpers.callConstructor(
                BiometricPrompt.AuthenticationResult::class.java,
                ClassParameter.from(BiometricPrompt.CryptoObject::class.java, crypto),
                ClassParameter.from(Int::class.javaPrimitiveType, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC),
            )
    }
}
