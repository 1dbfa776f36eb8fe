/*
 * Gives the fingerprint reactivation screen the current customer's id and retail flag, saves the
 * customer's name, and switches fingerprint login on. It holds no state of its own: every call
 * goes through the CustomerInfoProviderFactory and BiometricProviderFactory singletons.
 */
package al.com.bkt.mobile.auth.ui.biometrics

import al.com.bkt.mobile.data.authentication.biometricProvider.BiometricProviderFactory
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.framework.BaseViewModel

class FingerprintReactivationViewModel() : BaseViewModel() {

    /**
     * Written as a getter, so each read asks the provider again and may return null.
     */
    val customerId get() = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId()

    fun isRetail(): Boolean {
        return CustomerInfoProviderFactory.isRetail()
    }

    fun saveCustomerInfo() {
        customerId?.let {
            // A missing profile, missing personal information or missing name part becomes an
            // empty string, so the customer is still remembered without a name.
            val (firstName, lastName) = CustomerInfoProviderFactory.retailCustomerInfoProvider.profileInformation?.personalInformation?.let {
                Pair(it.firstName ?: "", it.lastName ?: "")
            } ?: Pair("", "")
            CustomerInfoProviderFactory.rememberCustomer(customerNumber = it, firstName, lastName)
        }
    }

    fun setFingerprintActive() {
        // The retail flag picks which biometric provider gets its fingerprint flag set.
        BiometricProviderFactory.getBiometricProvider(isRetail()).isFingerprintActive = true
    }
}
