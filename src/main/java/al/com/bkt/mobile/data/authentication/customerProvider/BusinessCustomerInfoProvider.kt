/*
 * Stores a business customer's data through AppSecurity and holds the current profile in memory.
 * The customer id and the notification flag use the shared keys from CustomerInfoProvider. Because
 * the retail provider uses the same keys, both providers read and write one stored id and one
 * stored flag. The remembered customer is kept as Gson JSON under a business-only key. It is read
 * back either by field name or, if that fails, by key position.
 */
package al.com.bkt.mobile.data.authentication.customerProvider

import al.com.bkt.mobile.data.authentication.BusinessCustomerData
import al.com.bkt.mobile.data.authentication.CustomerData
import al.com.bkt.mobile.data.authentication.CustomerType
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProvider.Companion.ACTIVATE_NOTIFICATIONS_WITHOUT_LOGIN
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProvider.Companion.KEY_CUSTOMER_ID
import al.com.bkt.mobile.data.authentication.customerinformation.BusinessCustomerInformation
import com.google.gson.Gson
import com.seldalia.appsecurity.AppSecurity
import org.json.JSONObject

class BusinessCustomerInfoProvider : CustomerInfoProvider, ProfileInformationProvider<BusinessCustomerInformation> {
    companion object {
        const val REMEMBERED_BUSINESS_CUSTOMER = "REMEMBERED_BUSINESS_CUSTOMER"
    }

    /**
     * This is held only in memory and is lost with the process. It is filled in and cleared
     * through CustomerInfoProviderFactory.
     */
    override var profileInformation: BusinessCustomerInformation? = null

    override fun removeProfileInformation() {
        profileInformation = null
    }

    override fun putCustomerId(customerId: String?) {
        AppSecurity.putEncryptedString(KEY_CUSTOMER_ID, customerId)
    }

    override fun getCustomerId(): String? {
        return AppSecurity.getEncryptedString(KEY_CUSTOMER_ID, null)
    }

    override fun getCustomerType(): CustomerType {
        return CustomerType.BUSINESS
    }

    /**
     * Returns null when nothing is stored. Gson maps fields by name first. If that leaves
     * customerNumber null, the first four values returned by JSONObject.keys() are used, in that
     * order, as the four constructor arguments. Any exception, such as bad JSON or fewer than four
     * keys, is printed and swallowed. In that case the method returns whatever customerData held
     * at that point: null, or the Gson result with a null number.
     */
    override fun getRememberedCustomer(): CustomerData? {
        val customer = AppSecurity.getEncryptedString(REMEMBERED_BUSINESS_CUSTOMER, null)
        var customerData: BusinessCustomerData? = null
        if (customer != null) {
            try {
                customerData = Gson().fromJson(customer, BusinessCustomerData::class.java)
                // Stored JSON did not map onto the data class; read the values by key order instead
                if (customerData.customerNumber == null) {
                    val jObject = JSONObject(customer)
                    val keys = jObject.keys()
                    val keyArr = keys.asSequence().toList()
                    customerData = BusinessCustomerData(
                            jObject.get(keyArr[0]).toString(),
                            jObject[keyArr[1]].toString(),
                            jObject[keyArr[2]].toString(),
                            jObject[keyArr[3]].toString()
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return customerData
    }

    /**
     * Whatever CustomerData subtype is passed is serialized as it is. The reading side expects
     * BusinessCustomerData.
     */
    override fun rememberCustomer(customerData: CustomerData) {
        val customerJs = Gson().toJson(customerData)
        AppSecurity.putEncryptedString(REMEMBERED_BUSINESS_CUSTOMER, customerJs)
    }

    /**
     * Writing null clears the id. Since the key is shared, this also clears the id the retail
     * provider would return.
     */
    override fun removeCustomerId() {
        AppSecurity.putEncryptedString(KEY_CUSTOMER_ID, null)
    }

    override fun removeRememberedCustomer() {
        AppSecurity.putEncryptedString(REMEMBERED_BUSINESS_CUSTOMER, null)
    }

    /**
     * This flag is shared with the retail provider, so setting it here changes the value for both
     * customer types.
     */
    override fun setCustomerNotificationsWithoutLoginOn(activateNotifications: Boolean) {
        AppSecurity.putEncryptedBoolean(ACTIVATE_NOTIFICATIONS_WITHOUT_LOGIN, activateNotifications)
    }

    override fun getCustomerNotificationWithoutLoginStatus(): Boolean =
            AppSecurity.getEncryptedBoolean(ACTIVATE_NOTIFICATIONS_WITHOUT_LOGIN, false)

}
