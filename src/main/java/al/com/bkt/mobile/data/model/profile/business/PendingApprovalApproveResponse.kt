/*
 * Wraps a single ApproveResult, which callers reach through approveResult.
 */
package al.com.bkt.mobile.data.model.profile.business

data class PendingApprovalApproveResponse(
    val approveResult: ApproveResult
)
