/*
 * Implements SmartPayDataProvider by reading and writing encrypted values through AppSecurity,
 * each under its own fixed key from the companion object. Flag reads pass false as the fallback
 * value. Clearing a flag writes false instead of deleting the entry, so a cleared flag and a
 * never-set flag read the same.
 */
package al.com.bkt.mobile.auth.util.smartpay

import com.seldalia.appsecurity.AppSecurity

class SmartPayDataProviderImp : SmartPayDataProvider {

    companion object {
        /**
         * These strings are the storage keys, so renaming one leaves values saved under the old
         * name unreachable through this class.
         */
        private const val SMART_PAY_CUSTOMER_ID = "SMART_PAY_CUSTOMER_ID"
        private const val INITIAL_SETUP_OF_SMARTPAY_IS_COMPLETE = "INITIAL_SETUP_OF_SMARTPAY_IS_COMPLETE"
        private const val FORGET_ME_IS_ACTIVE_ON_SMARTPAY = "FORGET_ME_IS_ACTIVE_ON_SMARTPAY"
        private const val SEMI_AUTH_WAS_DISABLED_DUE_TO_ERROR = "SEMI_AUTH_WAS_DISABLED_DUE_TO_ERROR"
    }

    override fun getCustomerId(): String? {
        // The second argument is the fallback value, null here, which matches the nullable return
        // type.
        return AppSecurity.getEncryptedString(SMART_PAY_CUSTOMER_ID, null)
    }

    override fun putCustomerId(customerId: String) {
        AppSecurity.putEncryptedString(SMART_PAY_CUSTOMER_ID, customerId)
    }

    override fun removeCustomerId() {
        // Removal writes null under the same key instead of calling a separate delete operation.
        AppSecurity.putEncryptedString(SMART_PAY_CUSTOMER_ID, null)
    }

    override fun isSmartPayActivated(): Boolean {
        return AppSecurity.getEncryptedBoolean(INITIAL_SETUP_OF_SMARTPAY_IS_COMPLETE, false)
    }

    override fun setSmartPayActivated() {
        AppSecurity.putEncryptedBoolean(INITIAL_SETUP_OF_SMARTPAY_IS_COMPLETE, true)
    }

    override fun removeSmartPayActivation() {
        // Writes false instead of deleting the entry, which leaves isSmartPayActivated reporting
        // false.
        AppSecurity.putEncryptedBoolean(INITIAL_SETUP_OF_SMARTPAY_IS_COMPLETE, false)
    }

    override fun isForgetMeActivated(): Boolean {
        return AppSecurity.getEncryptedBoolean(FORGET_ME_IS_ACTIVE_ON_SMARTPAY, false)
    }

    override fun setForgetMeActivated() {
        AppSecurity.putEncryptedBoolean(FORGET_ME_IS_ACTIVE_ON_SMARTPAY, true)
    }

    override fun removeForgetMeActivation() {
        AppSecurity.putEncryptedBoolean(FORGET_ME_IS_ACTIVE_ON_SMARTPAY, false)
    }

    override fun isSemiAuthDisabledDueToError(): Boolean {
        return AppSecurity.getEncryptedBoolean(SEMI_AUTH_WAS_DISABLED_DUE_TO_ERROR, false)
    }

    override fun setSemiAuthDisabledDueToError() {
        AppSecurity.putEncryptedBoolean(SEMI_AUTH_WAS_DISABLED_DUE_TO_ERROR, true)
    }

    override fun removeSemiAuthDisabledDueToError() {
        AppSecurity.putEncryptedBoolean(SEMI_AUTH_WAS_DISABLED_DUE_TO_ERROR, false)
    }
}
