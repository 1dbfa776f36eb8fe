/*
 * Keeps the accepted flag of each product agreement in encrypted local storage through
 * AppSecurity. Both the read and the write build the same storage key from the product code and
 * the current customer id, so a value saved under one customer is never read back for another.
 */
package al.com.bkt.mobile.productagreement.data.provider

import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import com.seldalia.appsecurity.AppSecurity

class ProductAgreementDataProviderImpl: ProductAgreementDataProvider {
    // The stored flag is kept per product and per customer.
    private fun createStorageKey(productCode:String): String {
        // For product code "X" and customer id "42" the key is "PRODUCT_AGREEMENT_X_42"; the
        // customer id is looked up on every call.
        return "${PRODUCT_AGREEMENT}$productCode$UNDERSCORE${CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId()}"
    }

    override fun getProductAgreementStatus(productCode: String): Boolean {
        // A key that was never written reads as false, so an unknown product counts as not
        // accepted.
        return AppSecurity.getEncryptedBoolean(createStorageKey(productCode), false)
    }
    override fun saveProductAgreement(productCode: String, isAccepted: Boolean) {
        AppSecurity.putEncryptedBoolean(createStorageKey(productCode), isAccepted)
    }

    companion object {
        private const val PRODUCT_AGREEMENT = "PRODUCT_AGREEMENT_"
        private const val UNDERSCORE = "_"
    }
}
