/*
 * Carries one nullable success flag, so null must be handled apart from false.
 */
package al.com.bkt.mobile.network.model.productagreement

data class ProductAgreementActivationResponse(
    val success: Boolean?
)
