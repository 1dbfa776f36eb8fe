/*
 * Works out how to identify the current user for a queue ticket: a remembered business customer
 * wins over a remembered retail customer, and with neither the device instance id is used. The
 * result pairs an IdentificationType code with the value to send.
 */
package al.com.bkt.mobile.util

import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.prelogin.ticket.IdentificationType

class QueueTicketUserInfoProvider {

    /**
     * Get customer identification
     * @return <identification type, identification number>
     */
    fun getIdentification(): Pair<String, String> {
        val instanceId = InstanceDataProviderFactory.instanceDataProvider.getInstanceId()
        val customerTypeBusinessCustomerInfoProvider =
            CustomerInfoProviderFactory.businessCustomerInfoProvider.getRememberedCustomer()
        val customerTypeRetailCustomerInfoProvider =
            CustomerInfoProviderFactory.retailCustomerInfoProvider.getRememberedCustomer()
        // Both providers are always queried, and the business customer takes precedence when both
        // are remembered.
        val customerInfo = customerTypeBusinessCustomerInfoProvider ?: customerTypeRetailCustomerInfoProvider
        // The type follows the business lookup alone: COMPANY_ID when a business customer exists,
        // otherwise CUSTOMER_NUMBER, which is only used if a retail customer was found.
        val identificationType =
            if (customerTypeBusinessCustomerInfoProvider != null) IdentificationType.COMPANY_ID.code
            else IdentificationType.CUSTOMER_NUMBER.code
        // Without a remembered customer the device is identified by its instance id
        return if (customerInfo != null) Pair(identificationType, customerInfo.getCif())
        else Pair(IdentificationType.DEVICE_ID.code, instanceId)
    }

}
