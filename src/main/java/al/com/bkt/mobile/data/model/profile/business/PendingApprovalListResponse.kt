/*
 * Wraps the PendingApproval items as a List under pendingApprovals.
 */
package al.com.bkt.mobile.data.model.profile.business

data class PendingApprovalListResponse(
    val pendingApprovals: List<PendingApproval>
)
