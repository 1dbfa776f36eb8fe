/*
 * Carries only a logOid, the key also held by PendingApproval and PendingApprovalDetail.
 */
package al.com.bkt.mobile.data.model.profile.business

data class PendingApprovalApproveRequest(
    val logOid: String
)
