/*
 * Defines the storage operations each customer type must provide: customer id, remembered customer
 * and the flag for notifications without login. The companion keys are shared by every
 * implementation, so the stored id and the flag are the same values whichever provider is active.
 */
package al.com.bkt.mobile.data.authentication.customerProvider

import al.com.bkt.mobile.data.authentication.CustomerData
import al.com.bkt.mobile.data.authentication.CustomerType

interface CustomerInfoProvider {
    companion object {
        const val KEY_CUSTOMER_ID = "customer_id"
        const val ACTIVATE_NOTIFICATIONS_WITHOUT_LOGIN = "ACTIVATE_NOTIFICATIONS_WITHOUT_LOGIN"
    }

    fun getCustomerId(): String?

    fun putCustomerId(customerId: String?)

    fun removeCustomerId()

    fun getCustomerType(): CustomerType

    /**
     * Returns null when no customer has been remembered or when the stored data cannot be read
     * back.
     */
    fun getRememberedCustomer(): CustomerData?

    fun rememberCustomer(customerData: CustomerData)

    fun removeRememberedCustomer()

    fun setCustomerNotificationsWithoutLoginOn(activateNotifications: Boolean)

    fun getCustomerNotificationWithoutLoginStatus(): Boolean

}
