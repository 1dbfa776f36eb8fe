/*
 * Wraps a single agreement type string, which is required and non-null.
 */
package al.com.bkt.mobile.network.model.productagreement

data class ProductAgreementActivationRequest(
    val agreementType: String
)
