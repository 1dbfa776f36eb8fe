/*
 * Holds a list of agreement activations, which defaults to empty when none is given.
 */
package al.com.bkt.mobile.data.model.productagreement

data class AgreementActivationResponse(
    val agreementActivations: List<AgreementActivations> = emptyList()
)
