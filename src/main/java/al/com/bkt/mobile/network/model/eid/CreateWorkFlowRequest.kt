/*
 * Pairs a reference identifier with its type as two required, non-null strings.
 */
package al.com.bkt.mobile.network.model.eid

data class CreateWorkFlowRequest(
    val referenceId: String,
    val referenceType: String
)
