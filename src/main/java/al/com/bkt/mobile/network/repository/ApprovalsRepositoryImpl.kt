/*
 * Implements ApprovalsRepository by handing each call straight to ApprovalsService: listing
 * pending approvals, fetching one by id, loading rejection types, and approving or rejecting with
 * a request body.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.profile.business.PendingApprovalApproveRequest
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalRejectRequest
import al.com.bkt.mobile.data.repository.ApprovalsRepository
import al.com.bkt.mobile.network.service.ApprovalsService

class ApprovalsRepositoryImpl(
    private val approvalsService: ApprovalsService
) : ApprovalsRepository {
    /**
     * Both confirmation flags are nullable and passed on unchanged, so a null is forwarded as null
     * and not turned into false.
     */
    override suspend fun approve(
        requestBody: PendingApprovalApproveRequest,
        dateConfirmation: Boolean?,
        customerConfirmation: Boolean?
    ) = approvalsService.approve(requestBody, dateConfirmation, customerConfirmation)

    override suspend fun pendingApprovalDetail(id: String) =
        approvalsService.pendingApprovalDetail(id)

    override suspend fun pendingApprovals() = approvalsService.pendingApprovals()

    /**
     * Rejecting takes only the date confirmation flag and has no customer confirmation flag,
     * unlike approve.
     */
    override suspend fun reject(
        requestBody: PendingApprovalRejectRequest,
        dateConfirmation: Boolean?
    ) = approvalsService.reject(requestBody, dateConfirmation)

    override suspend fun rejectionTypes() = approvalsService.rejectionTypes()

}
