/*
 * Groups a log oid, a rejection type and a free-text reason as three strings.
 */
package al.com.bkt.mobile.data.model.profile.business

data class PendingApprovalRejectRequest(
    val logOid: String,
    val rejectionType: String,
    val reason: String
)
