/*
 * Declares three stored yes/no flags, each with a read, a set and a clear operation, plus an
 * optional customer id that can be read, written and removed.
 */
package al.com.bkt.mobile.auth.util.smartpay

interface SmartPayDataProvider {

    fun isSmartPayActivated(): Boolean
    fun setSmartPayActivated()
    fun removeSmartPayActivation()

    fun isForgetMeActivated(): Boolean
    fun setForgetMeActivated()
    fun removeForgetMeActivation()

    fun isSemiAuthDisabledDueToError(): Boolean
    fun setSemiAuthDisabledDueToError()
    fun removeSemiAuthDisabledDueToError()

    fun getCustomerId(): String?
    fun putCustomerId(customerId : String)
    fun removeCustomerId()
}
