/*
 * Keeps the business-mode values in AppSecurity's encrypted store, each under a key from the
 * companion object. The instance id is created on first use and then reused. Smart FNP state is
 * one stored cif per FNP type, which isSmartFnpActive compares against. Only SMART_FNP_LOGIN and
 * SMART_FNP_QR_PAYMENT have keys: other types are ignored on store and remove, and always report
 * inactive. Soft OTP pin and token follow a store/get/remove pattern where removal writes null.
 */
package al.com.bkt.mobile.data.authentication.instanceDataProvider

import al.com.bkt.mobile.data.authentication.FnpType

import com.seldalia.appsecurity.AppSecurity

import java.util.UUID

class BusinessInstanceDataProvider : InstanceDataProvider {
    /**
     * Generates a random UUID when the stored value is null or empty, saves it, and returns it.
     * Every later call returns the saved value, so the id stays stable across calls.
     */
    override fun getInstanceId(): String {
        val savedId =
            AppSecurity.getEncryptedString(BUSINESS_INSTANCE_ID_KEY, null)

        return if (savedId.isNullOrEmpty()) {
            UUID.randomUUID()
                .toString()
                .also { AppSecurity.putEncryptedString(BUSINESS_INSTANCE_ID_KEY, it) }
        } else {
            savedId
        }
    }


    override fun removeSmartFnpClientDeviceKey() {
        AppSecurity.putEncryptedString(SMART_FNP_BUSINESS_CDK, null)
    }

    override fun storeSmartFnpClientDeviceKey(cdk: String) {
        AppSecurity.putEncryptedString(SMART_FNP_BUSINESS_CDK, cdk)
    }

    override fun getSmartFnpClientDeviceKey(cif: String): String? {
        return AppSecurity.getEncryptedString(SMART_FNP_BUSINESS_CDK, "")
    }

    /**
     * Stores the cif as the holder of this FNP type. A later call for another cif overwrites it,
     * so each type keeps at most one cif.
     */
    override fun storeSmartFnp(cif: String, fnpType: FnpType) {
        when (fnpType) {
            FnpType.SMART_FNP_LOGIN -> {
                AppSecurity.putEncryptedString(SMART_FNP_LOGIN_TYPE_BUSINESS, cif)
            }
            FnpType.SMART_FNP_QR_PAYMENT -> {
                AppSecurity.putEncryptedString(SMART_FNP_QR_PAYMENT_TYPE_BUSINESS, cif)
            }
            else -> {
            }
        }
    }

    /**
     * Active only when the stored cif equals the given one. With nothing stored, the null default
     * never equals a non-null cif, so the result is false.
     */
    override fun isSmartFnpActive(cif: String, fnpType: FnpType): Boolean {
        return when (fnpType) {
            FnpType.SMART_FNP_LOGIN -> {
                AppSecurity.getEncryptedString(SMART_FNP_LOGIN_TYPE_BUSINESS, null) == cif
            }
            FnpType.SMART_FNP_QR_PAYMENT -> {
                AppSecurity.getEncryptedString(SMART_FNP_QR_PAYMENT_TYPE_BUSINESS, null) == cif
            }
            else -> {
                false
            }
        }
    }

    /**
     * Writing null clears the type for whichever cif held it; the cif argument does not select the
     * key.
     */
    override fun removeSmartFnp(cif: String, fnpType: FnpType) {
        when (fnpType) {
            FnpType.SMART_FNP_LOGIN -> {
                AppSecurity.putEncryptedString(SMART_FNP_LOGIN_TYPE_BUSINESS, null)
            }
            FnpType.SMART_FNP_QR_PAYMENT -> {
                AppSecurity.putEncryptedString(SMART_FNP_QR_PAYMENT_TYPE_BUSINESS, null)
            }
            else -> {
            }
        }
    }

    override fun storeSoftOtpPin(pin: String) {
        AppSecurity.putEncryptedString(SOFT_OTP_PIN_BUSINESS, pin)
    }

    /**
     * An absent pin comes back as an empty string through orEmpty, so callers never get null.
     */
    override fun getSoftOtpPin(): String =
        AppSecurity.getEncryptedString(SOFT_OTP_PIN_BUSINESS, "").orEmpty()

    override fun removeSoftOtpPin() {
        AppSecurity.putEncryptedString(SOFT_OTP_PIN_BUSINESS, null)
    }

    override fun storeSoftOtpActiveToken(token: String) {
        AppSecurity.putEncryptedString(SOFT_OTP_ACTIVE_TOKEN_BUSINESS, token)
    }

    override fun getSoftOtpActiveToken(): String =
        AppSecurity.getEncryptedString(SOFT_OTP_ACTIVE_TOKEN_BUSINESS, "").orEmpty()

    override fun removeSoftOtpActiveToken() {
        AppSecurity.putEncryptedString(SOFT_OTP_ACTIVE_TOKEN_BUSINESS, null)
    }

    /**
     * An override takes the interface's default of false, so a call with no argument hides the
     * pop-up under the business key.
     */
    override fun removeFasterLoginPopUp(show: Boolean) {
        AppSecurity.putEncryptedBoolean(SHOW_FASTER_LOGIN_POPUP_IN_BUSINESS_MODE, show)
    }

    /**
     * Defaults to true, so the pop-up shows until removeFasterLoginPopUp stores false.
     */
    override fun showFasterLoginPopUp(): Boolean {
        return AppSecurity.getEncryptedBoolean(SHOW_FASTER_LOGIN_POPUP_IN_BUSINESS_MODE, true)
    }

    companion object {
        private const val BUSINESS_INSTANCE_ID_KEY = "BUSINESS_INSTANCE_ID_KEY"
        private const val SMART_FNP_BUSINESS_CDK = "SMART_FNP_BUSINESS_CDK"
        private const val SMART_FNP_LOGIN_TYPE_BUSINESS = "SMART_FNP_LOGIN_TYPE_BUSINESS"
        private const val SMART_FNP_QR_PAYMENT_TYPE_BUSINESS = "SMART_FNP_QR_PAYMENT_TYPE_BUSINESS"
        private const val SOFT_OTP_PIN_BUSINESS = "SOFT_OTP_PIN_BUSINESS"
        private const val SOFT_OTP_ACTIVE_TOKEN_BUSINESS = "SOFT_OTP_ACTIVE_TOKEN_BUSINESS"
        private const val SHOW_FASTER_LOGIN_POPUP_IN_BUSINESS_MODE =
            "SHOW_FASTER_LOGIN_POPUP_BUSINESS"
    }
}
