/*
 * Holds three non-null strings naming an agreement type and the reference it applies to.
 */
package al.com.bkt.mobile.network.model.eid

data class ApproveTermsRequest(
    val agreementType: String,
    val referenceId: String,
    val referenceType: String
)
