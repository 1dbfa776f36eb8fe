/*
 * Reports whether fingerprint login can be offered. This needs Android M or later, weak-class
 * biometrics reported as usable by BiometricManager, and at least one enrolled fingerprint.
 */
package al.com.bkt.mobile.auth.ui.biometrics

import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

class FingerprintAuthManager {

    fun isFingerprintAuthAvailable(context: Context): Boolean {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) != BiometricManager.BIOMETRIC_SUCCESS){
            return false
        }
        return FingerprintManagerCompat.from(context).hasEnrolledFingerprints()
    }
}
