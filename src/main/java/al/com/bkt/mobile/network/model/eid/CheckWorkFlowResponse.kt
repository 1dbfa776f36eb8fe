/*
 * Pairs two nullable values, so callers must handle either being absent.
 */
package al.com.bkt.mobile.network.model.eid

/**
 * Nothing here ties workflowDetail to workflowFound, so each may be null independently.
 */
data class CheckWorkFlowResponse(
    val workflowFound: Boolean?,
    val workflowDetail: WorkFlowDetail?
)
