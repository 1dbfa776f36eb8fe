/*
 * Wraps one Boolean, rejected, as the response's only field.
 */
package al.com.bkt.mobile.data.model.profile.business

data class PendingApprovalRejectResponse(
    val rejected: Boolean
)
