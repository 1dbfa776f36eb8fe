/*
 * Wraps a single PendingApprovalDetail under the pendingApprovalDetail property.
 */
package al.com.bkt.mobile.data.model.profile.business

data class PendingApprovalDetailResponse(
    val pendingApprovalDetail: PendingApprovalDetail
)
