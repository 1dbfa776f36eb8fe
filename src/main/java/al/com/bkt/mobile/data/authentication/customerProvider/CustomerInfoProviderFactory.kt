/*
 * Routes customer storage and profile calls to the retail or business provider according to one
 * shared customerType. The type can be set from outside, or worked out by rememberCustomer from
 * the number's "@". When it is unset, isRetail falls back to the stored customer id. A customer
 * number containing "@" marks a business customer, with the part before "@" used as the id and the
 * part after as the business type.
 */
package al.com.bkt.mobile.data.authentication.customerProvider

import al.com.bkt.mobile.data.authentication.BusinessCustomerData
import al.com.bkt.mobile.data.authentication.CustomerType
import al.com.bkt.mobile.data.authentication.RetailCustomerData
import al.com.bkt.mobile.data.authentication.customerinformation.BusinessCustomerInformation
import al.com.bkt.mobile.data.authentication.customerinformation.CustomerProfileInformation
import al.com.bkt.mobile.data.authentication.customerinformation.RetailCustomerInformation

object CustomerInfoProviderFactory {
    /**
     * When this is null, most calls treat the customer as retail, but isBusiness returns false.
     */
    var customerType: CustomerType? = null

    /**
     * If no type is set yet, the number fixes it for all later calls. For example, "12345@AB" on
     * the business path stores id "12345" with type "AB". If the type is already BUSINESS but the
     * number has no "@", indexing the split result throws IndexOutOfBoundsException. Missing names
     * are stored as empty strings.
     */
    fun rememberCustomer(
            customerNumber: String,
            firstName: String? = null,
            lastName: String? = null
    ) {
        if (!hasCustomerType())
            determineCustomerType(customerNumber)

        if (isRetail())
            retailCustomerInfoProvider.rememberCustomer(
                    RetailCustomerData(
                            customerNumber,
                            firstName ?: "",
                            lastName ?: ""
                    )
            )
        else {
            val customerTypeAndId = customerNumber.split("@")
            val customerIdNumber = customerTypeAndId[0]
            // This local shadows the customerType property. It holds the text after "@", not a
            // CustomerType.
            val customerType = customerTypeAndId[1]
            businessCustomerInfoProvider.rememberCustomer(
                    BusinessCustomerData(
                            customerIdNumber,
                            customerType,
                            firstName ?: "",
                            lastName ?: ""
                    )
            )
        }
    }

    /**
     * The cast must match the current type. A retail object passed while the type is BUSINESS
     * throws ClassCastException.
     */
    fun setProfileInformation(information: CustomerProfileInformation) {
        if (isRetail())
            retailCustomerInfoProvider.profileInformation =
                    information as RetailCustomerInformation
        else
            businessCustomerInfoProvider.profileInformation =
                    information as BusinessCustomerInformation
    }

    fun removeProfileInformation() {
        if (isRetail())
            retailCustomerInfoProvider.removeProfileInformation()
        else
            businessCustomerInfoProvider.removeProfileInformation()
    }

    fun getProfileInformation(): CustomerProfileInformation? =
            if (isRetail())
                retailCustomerInfoProvider.profileInformation
            else
                businessCustomerInfoProvider.profileInformation


    /**
     * With a type set, only RETAIL counts as retail. With no type, a stored id such as "12345@AB"
     * means business and any other id, or none, means retail. With the type unset,
     * getCustomerInfoProvider() returns the retail provider, but the id key is shared, so either
     * provider's id is seen.
     */
    fun isRetail(): Boolean {
        if (hasCustomerType()) {
            if (customerType != CustomerType.RETAIL)
                return false
        } else {
            val customerId = getCustomerInfoProvider().getCustomerId()
            if (customerId != null && customerId.contains("@")) {
                return false
            }
        }
        return true
    }

    fun isBusiness() = customerType == CustomerType.BUSINESS

    /**
     * Any value other than BUSINESS, including null, selects the retail provider.
     */
    fun getCustomerInfoProvider(): CustomerInfoProvider {
        return when (customerType) {
            CustomerType.BUSINESS -> businessCustomerInfoProvider
            else -> retailCustomerInfoProvider
        }
    }

    private fun determineCustomerType(customerNumber: String) {
        customerType = if (customerNumber.contains("@"))
            CustomerType.BUSINESS
        else
            CustomerType.RETAIL
    }

    private fun hasCustomerType() = customerType != null

    val retailCustomerInfoProvider = RetailCustomerInfoProvider()
    val businessCustomerInfoProvider = BusinessCustomerInfoProvider()
}
