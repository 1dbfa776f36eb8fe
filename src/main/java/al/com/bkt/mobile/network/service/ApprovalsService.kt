/*
 * Declares the Retrofit calls for pending approvals. These list the items, fetch one item's detail
 * by logOid, fetch rejection types, and approve or reject with a request body. Approve and reject
 * can also carry confirmation headers. Each call returns its model wrapped in BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.profile.business.PendingApprovalApproveRequest
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalApproveResponse
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalDetailResponse
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalListResponse
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalRejectRequest
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalRejectResponse
import al.com.bkt.mobile.data.model.profile.business.RejectionTypeResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ApprovalsService {
    @GET("services/pending-approvals")
    suspend fun pendingApprovals(): BaseResponse<PendingApprovalListResponse>

    @GET("services/pending-approvals/transaction-detail")
    suspend fun pendingApprovalDetail(@Query("logOid") logOid: String): BaseResponse<PendingApprovalDetailResponse>

    /**
     * Both confirmation headers default to null, and Retrofit adds no header for a null value, so
     * a call that leaves them out sends neither. Passing true or false adds the header with that
     * text.
     */
    @POST("services/pending-approvals/approve")
    suspend fun approve(
        @Body requestBody: PendingApprovalApproveRequest,
        @Header("Future-Date-Execution-Confirmation") dateConfirmation: Boolean? = null,
        @Header("Customer-Confirmation") customerConfirmation: Boolean? = null,
    ): BaseResponse<PendingApprovalApproveResponse>

    @GET("services/pending-approvals/rejection-types")
    suspend fun rejectionTypes(): BaseResponse<RejectionTypeResponse>

    /**
     * Only the future-date confirmation header is accepted here, not Customer-Confirmation, and
     * like approve it is left out when null.
     */
    @POST("services/pending-approvals/reject")
    suspend fun reject(
        @Body requestBody: PendingApprovalRejectRequest,
        @Header("Future-Date-Execution-Confirmation") dateConfirmation: Boolean? = null,
    ): BaseResponse<PendingApprovalRejectResponse>
}
