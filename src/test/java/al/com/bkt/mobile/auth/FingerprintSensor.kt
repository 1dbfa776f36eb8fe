/*
 * Stand-in for the phone's fingerprint sensor, for the tests: a Robolectric shadow of the platform's
 * BiometricPrompt. It keeps the prompt the app shows, with the crypto object the app hands it, and a
 * test's touch() reports a recognised finger with that same crypto object, as the device does
 * after unlocking the key. Robolectric's own shadow reports success without the crypto object,
 * which leaves the app nothing to encrypt or decrypt with. Not part of the app.
 */
package al.com.bkt.mobile.auth

import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.util.concurrent.Executor

@Implements(BiometricPrompt::class, minSdk = 28)
class FingerprintSensor {

    private class Session(
        val crypto: BiometricPrompt.CryptoObject?,
        val executor: Executor,
        val callback: BiometricPrompt.AuthenticationCallback,
    )

    @Implementation
    protected fun authenticate(
        crypto: BiometricPrompt.CryptoObject,
        cancel: CancellationSignal,
        executor: Executor,
        callback: BiometricPrompt.AuthenticationCallback,
    ) {
        session = Session(crypto, executor, callback)
        cancel.setOnCancelListener { session = null }
    }

    @Implementation
    protected fun authenticate(
        cancel: CancellationSignal,
        executor: Executor,
        callback: BiometricPrompt.AuthenticationCallback,
    ) {
        session = Session(null, executor, callback)
        cancel.setOnCancelListener { session = null }
    }

    companion object {
        @Volatile
        private var session: Session? = null

        /** Whether the app is showing a fingerprint prompt now. */
        val isPrompting: Boolean
            get() = session != null

        /** A recognised finger on the sensor: the prompt reports success with its crypto object. */
        fun touch() {
            val current = session ?: throw AssertionError("no fingerprint prompt is shown")
            session = null
            val result = ReflectionHelpers.callConstructor(
                BiometricPrompt.AuthenticationResult::class.java,
                ClassParameter.from(BiometricPrompt.CryptoObject::class.java, current.crypto),
                ClassParameter.from(Int::class.javaPrimitiveType, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC),
            )
            current.executor.execute { current.callback.onAuthenticationSucceeded(result) }
        }

        /** Clears a prompt a test left open. */
        fun reset() {
            session = null
        }
    }
}
