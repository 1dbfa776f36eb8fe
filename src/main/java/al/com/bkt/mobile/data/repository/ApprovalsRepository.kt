/*
 * Declares the suspending pending-approval workflow. A caller lists pending items, fetches one by
 * id, and then approves or rejects it. rejectionTypes returns the rejection types, and every
 * result comes wrapped in a BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.profile.business.PendingApprovalApproveRequest
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalApproveResponse
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalDetailResponse
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalListResponse
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalRejectRequest
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalRejectResponse
import al.com.bkt.mobile.data.model.profile.business.RejectionTypeResponse
import al.com.bkt.mobile.framework.BaseResponse

interface ApprovalsRepository {

    suspend fun pendingApprovals(): BaseResponse<PendingApprovalListResponse>

    suspend fun pendingApprovalDetail(id: String): BaseResponse<PendingApprovalDetailResponse>

    /**
     * Both confirmation flags default to null, so callers may omit them. reject accepts only
     * dateConfirmation and has no customerConfirmation.
     */
    suspend fun approve(
        requestBody: PendingApprovalApproveRequest,
        dateConfirmation: Boolean? = null,
        customerConfirmation: Boolean? = null,
    ): BaseResponse<PendingApprovalApproveResponse>

    suspend fun reject(
        requestBody: PendingApprovalRejectRequest,
        dateConfirmation: Boolean? = null,
    ): BaseResponse<PendingApprovalRejectResponse>

    suspend fun rejectionTypes(): BaseResponse<RejectionTypeResponse>
}
