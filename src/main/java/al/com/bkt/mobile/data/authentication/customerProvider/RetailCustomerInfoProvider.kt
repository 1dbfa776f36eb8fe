/*
 * Stores a retail customer's data through AppSecurity and holds the current profile in memory. The
 * customer id and the notification flag use the keys shared with the business provider, so both
 * see the same values. The remembered customer is saved as Gson JSON under a retail-only key. It
 * is read back by field name, or by key position when name mapping leaves the number empty.
 * CustomerInfoProviderFactory picks this provider whenever the customer type is anything other
 * than BUSINESS, including unset.
 */
package al.com.bkt.mobile.data.authentication.customerProvider

import al.com.bkt.mobile.data.authentication.CustomerData
import al.com.bkt.mobile.data.authentication.CustomerType
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProvider.Companion.ACTIVATE_NOTIFICATIONS_WITHOUT_LOGIN
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProvider.Companion.KEY_CUSTOMER_ID
import al.com.bkt.mobile.data.authentication.RetailCustomerData
import al.com.bkt.mobile.data.authentication.customerinformation.RetailCustomerInformation
import com.google.gson.Gson
import com.seldalia.appsecurity.AppSecurity
import org.json.JSONObject

class RetailCustomerInfoProvider : CustomerInfoProvider,
    ProfileInformationProvider<RetailCustomerInformation> {
    companion object {
        const val REMEMBERED_CUSTOMER = "REMEMBERED_CUSTOMER"
    }

    /**
     * This lives only in memory. It is set and cleared through CustomerInfoProviderFactory.
     */
    override var profileInformation: RetailCustomerInformation? = null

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
        return CustomerType.RETAIL
    }

    /**
     * Returns null when nothing is stored. If Gson's field mapping leaves customerNumber null, the
     * first three values in JSONObject.keys() order become number, first name and last name. For
     * example, {"a":"1","b":"Ann","c":"Lee"} gives number "1", first name "Ann" and last name
     * "Lee". Any exception is printed and swallowed. The method then returns null or the partly
     * mapped Gson result.
     */
    override fun getRememberedCustomer(): CustomerData? {
        val customer = AppSecurity.getEncryptedString(REMEMBERED_CUSTOMER, null)
        var customerData: RetailCustomerData? = null
        if (customer != null) {
            try {
                customerData = Gson().fromJson(customer, RetailCustomerData::class.java)
                // Stored JSON did not map onto the data class; read the values by key order instead
                if (customerData.customerNumber == null) {
                    val jObject = JSONObject(customer)
                    val keys = jObject.keys()
                    val keyArr = keys.asSequence().toList()
                    customerData = RetailCustomerData(
                            customerNumber = jObject.get(keyArr[0]).toString(),
                            firstName = jObject[keyArr[1]].toString(),
                            lastName = jObject[keyArr[2]].toString(),
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return customerData
    }

    /**
     * Any CustomerData subtype is serialized as it is. The reading side expects
     * RetailCustomerData.
     */
    override fun rememberCustomer(customerData: CustomerData) {
        val customerJs = Gson().toJson(customerData)
        AppSecurity.putEncryptedString(REMEMBERED_CUSTOMER, customerJs)
    }

    /**
     * The key is shared, so this also clears the id seen by the business provider.
     */
    override fun removeCustomerId() {
        AppSecurity.putEncryptedString(KEY_CUSTOMER_ID, null)
    }

    override fun removeRememberedCustomer() {
        AppSecurity.putEncryptedString(REMEMBERED_CUSTOMER, null)
    }

    /**
     * This flag has one stored value for both retail and business customers.
     */
    override fun setCustomerNotificationsWithoutLoginOn(activateNotifications: Boolean) {
        AppSecurity.putEncryptedBoolean(ACTIVATE_NOTIFICATIONS_WITHOUT_LOGIN, activateNotifications)
    }

    override fun getCustomerNotificationWithoutLoginStatus(): Boolean =
        AppSecurity.getEncryptedBoolean(ACTIVATE_NOTIFICATIONS_WITHOUT_LOGIN, false)

}
