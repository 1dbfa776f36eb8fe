/*
 * Holds a list of activation entries; the list is null when the constructor argument is left out.
 */
package al.com.bkt.mobile.network.model.productagreement

data class ProductAgreementGetActivationsResponse(
    val agreementActivations:List<ProductAgreementActivationDto>? = null
)
