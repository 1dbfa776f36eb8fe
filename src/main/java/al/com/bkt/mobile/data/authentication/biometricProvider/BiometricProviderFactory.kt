/*
 * Chooses the retail or business biometric provider from a shared customer type. The Boolean
 * overload records that type and then delegates to the no-argument lookup, so later calls without
 * arguments return the same provider. Both providers are single instances held by this object.
 */
package al.com.bkt.mobile.data.authentication.biometricProvider

import al.com.bkt.mobile.data.authentication.CustomerType

object BiometricProviderFactory {
    fun getBiometricProvider(isRetail: Boolean): BiometricProvider {
        customerType = if (isRetail) {
            CustomerType.RETAIL
        } else {
            CustomerType.BUSINESS
        }

        return getBiometricProvider()
    }

    fun getBiometricProvider(): BiometricProvider {
        val customerTypeNotNull = customerType
        // Any value other than RETAIL or BUSINESS, including null when no type was ever set, ends
        // in IllegalStateException.
        return when (customerTypeNotNull) {
            CustomerType.RETAIL -> retailBiometricProvider
            CustomerType.BUSINESS -> businessBiometricProvider
            else -> {
                throw  IllegalStateException("Customer type is unknown to return biometric provider")
            }
        }
    }

    var customerType: CustomerType? = null

    val retailBiometricProvider = RetailBiometricProvider()
    val businessBiometricProvider = BusinessBiometricProvider()
}
