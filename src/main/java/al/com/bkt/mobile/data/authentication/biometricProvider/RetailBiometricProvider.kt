/*
 * Keeps the retail fingerprint flag under its own AppSecurity key. It is separate from the
 * business flag, and reads false until it is first set.
 */
package al.com.bkt.mobile.data.authentication.biometricProvider

import com.seldalia.appsecurity.AppSecurity

class RetailBiometricProvider : BiometricProvider {
    override var isFingerprintActive: Boolean
        get() = AppSecurity.getEncryptedBoolean(KEY_IS_FINGERPRINT_ACTIVE, false)
        set(active) {
            AppSecurity.putEncryptedBoolean(KEY_IS_FINGERPRINT_ACTIVE, active)
        }

    companion object {
        private const val KEY_IS_FINGERPRINT_ACTIVE = "is_fingerprint_active"
    }
}
