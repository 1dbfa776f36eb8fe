/*
 * Pairs an agreement string with an activation flag that can be changed after construction.
 */
package al.com.bkt.mobile.data.model.productagreement

data class AgreementActivations(
    val agreement: String, var activation: Boolean
)
