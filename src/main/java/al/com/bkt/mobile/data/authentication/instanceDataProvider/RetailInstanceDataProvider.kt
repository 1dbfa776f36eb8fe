/*
 * Keeps this device's retail authentication data in AppSecurity encrypted storage under fixed
 * keys: which CIF has smart FNP enabled for login and for QR payment, a client device key, an
 * instance id, and a soft OTP PIN and active token. Each item has a get, a store and a remove, and
 * remove writes null to the same key. Each smart FNP type has one slot holding one CIF, so storing
 * a different CIF replaces the earlier one.
 */
package al.com.bkt.mobile.data.authentication.instanceDataProvider

import al.com.bkt.mobile.data.authentication.FnpType
import com.seldalia.appsecurity.AppSecurity
import java.util.UUID

class RetailInstanceDataProvider : InstanceDataProvider {

    /**
     * True only when the slot for this type holds exactly this cif; any other FnpType is always
     * false.
     */
    override fun isSmartFnpActive(cif: String, fnpType: FnpType): Boolean = when (fnpType) {
        FnpType.SMART_FNP_LOGIN -> AppSecurity.getEncryptedString("SMART_FNP_LOGIN_TYPE", null) == cif
        FnpType.SMART_FNP_QR_PAYMENT -> AppSecurity.getEncryptedString("SMART_FNP_QR_PAYMENT_TYPE", null) == cif
        else -> false
    }

    override fun storeSmartFnp(cif: String, fnpType: FnpType) {
        when (fnpType) {
            FnpType.SMART_FNP_LOGIN -> AppSecurity.putEncryptedString("SMART_FNP_LOGIN_TYPE", cif)
            FnpType.SMART_FNP_QR_PAYMENT -> AppSecurity.putEncryptedString("SMART_FNP_QR_PAYMENT_TYPE", cif)
            else -> {
                // No-op.
            }
        }
    }

    /**
     * Clears the slot whatever cif is passed, so it also clears a different CIF stored there.
     */
    override fun removeSmartFnp(cif: String, fnpType: FnpType) {
        when (fnpType) {
            FnpType.SMART_FNP_LOGIN -> AppSecurity.putEncryptedString("SMART_FNP_LOGIN_TYPE", null)
            FnpType.SMART_FNP_QR_PAYMENT -> AppSecurity.putEncryptedString("SMART_FNP_QR_PAYMENT_TYPE", null)
            else -> {
                // No-op.
            }
        }
    }

    /**
     * The cif argument is unused; one key is shared by every CIF.
     */
    override fun getSmartFnpClientDeviceKey(cif: String): String? {
        return AppSecurity.getEncryptedString("SMART_FNP_CDK", "")
    }

    override fun storeSmartFnpClientDeviceKey(cdk: String) {
        AppSecurity.putEncryptedString("SMART_FNP_CDK", cdk)
    }

    override fun removeSmartFnpClientDeviceKey() {
        AppSecurity.putEncryptedString("SMART_FNP_CDK", null)
    }

    /**
     * A random UUID is created only when the stored value is null or empty, and it is saved, so
     * later calls return the same id.
     */
    override fun getInstanceId(): String {

        val uuidToken = AppSecurity.getEncryptedString("INSTANCE_ID_KEY", null)

        if (uuidToken.isNullOrEmpty()) {
            val uuid = UUID.randomUUID().toString()
            AppSecurity.putEncryptedString("INSTANCE_ID_KEY", uuid)
            return uuid
        }

        return uuidToken
    }

    /**
     * A null read becomes "", so callers get an empty string rather than null when no PIN is
     * stored.
     */
    override fun getSoftOtpPin(): String =
        AppSecurity.getEncryptedString(
            "SOFT_OTP_PIN_RETAIL",
            ""
        ) ?: ""

    override fun storeSoftOtpPin(pin: String) {
        AppSecurity.putEncryptedString("SOFT_OTP_PIN_RETAIL", pin)
    }

    override fun removeSoftOtpPin() {
        AppSecurity.putEncryptedString("SOFT_OTP_PIN_RETAIL", null)
    }

    override fun getSoftOtpActiveToken(): String {
        return AppSecurity.getEncryptedString("SOFT_OTP_ACTIVE_TOKEN_RETAIL", "") ?: ""
    }

    override fun storeSoftOtpActiveToken(token: String) =
        AppSecurity.putEncryptedString("SOFT_OTP_ACTIVE_TOKEN_RETAIL", token)

    override fun removeSoftOtpActiveToken() =
        AppSecurity.putEncryptedString("SOFT_OTP_ACTIVE_TOKEN_RETAIL", null)

    companion object
}
