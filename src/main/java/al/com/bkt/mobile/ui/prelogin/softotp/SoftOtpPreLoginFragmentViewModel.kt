/*
 * Answers the fragment's per-profile questions by reading the token and PIN from the instance data
 * provider selected by the boolean, and hands OTP generation and activation checks to
 * SoftOtpManager.
 */
package al.com.bkt.mobile.ui.prelogin.softotp

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.framework.BaseViewModel

class SoftOtpPreLoginFragmentViewModel(private val softOtpManager: SoftOtpManager) : BaseViewModel() {

    fun generateOtp(customerNumber: String, pin: String): String =
        softOtpManager.generateSoftOtp(customerNumber, pin)

    fun getSoftOtpToken(isRetail: Boolean): String =
        InstanceDataProviderFactory.getInstanceDataProvider(isRetail).getSoftOtpActiveToken()

    fun getStoredPin(retail: Boolean): String =
        InstanceDataProviderFactory.getInstanceDataProvider(retail).getSoftOtpPin()

    /**
     * A PIN counts as saved whenever the stored string is non-empty; it reads the same value that
     * getStoredPin returns.
     */
    fun isPinSaved(isRetail: Boolean) =
        InstanceDataProviderFactory.getInstanceDataProvider(isRetail).getSoftOtpPin().isNotEmpty()

    /**
     * SoftOtpManager decides activation from the profile's active token, not from whether a PIN is
     * stored.
     */
    fun isSoftOtpActive(isRetail: Boolean): Boolean {
        val token = getSoftOtpToken(isRetail)
        return softOtpManager.isActivated(token)
    }
}
