/*
 * Contract for storing and reading whether a product agreement was accepted, keyed by product
 * code.
 */
package al.com.bkt.mobile.productagreement.data.provider

interface ProductAgreementDataProvider {
    fun saveProductAgreement(productCode: String, isAccepted: Boolean)

    fun getProductAgreementStatus(productCode: String): Boolean
}
