/*
 * Carries one workflowId, which is nullable, so callers must handle its absence.
 */
package al.com.bkt.mobile.network.model.eid

data class CreateWorkFlowResponse(
    val workflowId: String?
)
