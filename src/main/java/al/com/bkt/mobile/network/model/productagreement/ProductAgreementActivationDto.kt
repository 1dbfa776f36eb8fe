/*
 * Pairs an agreement string with an activation flag; only the flag is var and can be reassigned.
 */
package al.com.bkt.mobile.network.model.productagreement

data class ProductAgreementActivationDto(
    val agreement: String?,
    var activation: Boolean?
)
