/*
 * Declares a switchable flag recording whether fingerprint login is turned on.
 */
package al.com.bkt.mobile.data.authentication.biometricProvider

interface BiometricProvider {
    var isFingerprintActive: Boolean
}
