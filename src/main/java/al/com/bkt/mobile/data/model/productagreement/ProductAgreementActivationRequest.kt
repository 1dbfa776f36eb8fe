/*
 * Carries a single agreement type string, the only value this request holds.
 */
package al.com.bkt.mobile.data.model.productagreement

data class ProductAgreementActivationRequest(
    val agreementType : String
)
