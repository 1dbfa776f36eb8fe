/*
 * Keeps the business fingerprint flag in AppSecurity's encrypted booleans. Its key differs from
 * the retail one, so the two flags change independently. The flag reads false until first written.
 */
package al.com.bkt.mobile.data.authentication.biometricProvider

import com.seldalia.appsecurity.AppSecurity

class BusinessBiometricProvider : BiometricProvider {
    override var isFingerprintActive: Boolean
        get() = AppSecurity.getEncryptedBoolean(KEY_IS_BUSINESS_FINGERPRINT_ACTIVE, false)
        set(active) {
            AppSecurity.putEncryptedBoolean(KEY_IS_BUSINESS_FINGERPRINT_ACTIVE, active)
        }

    companion object {
        private const val KEY_IS_BUSINESS_FINGERPRINT_ACTIVE = "is_business_fingerprint_active"
    }
}
