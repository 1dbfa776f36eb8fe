package al.com.bkt.mobile.data.authentication.instanceDataProvider

import al.com.bkt.mobile.data.authentication.CustomerType

object InstanceDataProviderFactory {

    /**
     * Shared state in a singleton: each lookup overwrites it, and the last caller wins for every
     * reader.
     */
    private var customerType: CustomerType? = null
    private val retailProvider = RetailInstanceDataProvider()
    private val businessProvider = BusinessInstanceDataProvider()
    val businessInstanceDataProvider: BusinessInstanceDataProvider
        get() = businessProvider

    val retailInstanceDataProvider: RetailInstanceDataProvider
        get() = retailProvider

    fun setCustomerType(type: CustomerType?) {
        customerType = type
    }

    fun getInstanceDataProvider(customerId: String): InstanceDataProvider {
        // Customer ids containing the @ sign are treated as business customers.
        if (customerId.contains("@")) {
            setCustomerType(CustomerType.BUSINESS)
        } else {
            setCustomerType(CustomerType.RETAIL)
        }
        // The provider returned depends on the type just stored, so this call also changes what
        // later reads of instanceDataProvider return until the type is set again.
        return instanceDataProvider
    }

    /**
     * Gets the appropriate InstanceDataProvider based on a boolean flag.
     *
     * @param isRetail A boolean flag indicating whether the customer is a retail customer.
     * @return The corresponding InstanceDataProvider instance.
     */
    fun getInstanceDataProvider(isRetail: Boolean): InstanceDataProvider {
        if (isRetail) {
            setCustomerType(CustomerType.RETAIL)
        } else {
            setCustomerType(CustomerType.BUSINESS)
        }
        return instanceDataProvider
    }

    /**
     * A null customer type falls back to the retail provider, so reads before any type is set get
     * retail data.
     */
    val instanceDataProvider: InstanceDataProvider
        get() = when (customerType) {
            CustomerType.BUSINESS -> businessProvider
            CustomerType.RETAIL -> retailProvider
            null -> retailProvider // Default to retail
        }
}
