/*
 * Declares the suspending calls of the EID flow, each wrapping its payload in BaseResponse so
 * callers inspect success before use. Calls must run inside a coroutine.
 */
package al.com.bkt.mobile.common.bkteid.data.repo

import al.com.bkt.mobile.bktutil.model.ReferenceType
import al.com.bkt.mobile.common.bkteid.data.model.ApproveTermsResult
import al.com.bkt.mobile.common.bkteid.data.model.CheckWorkFlowResult
import al.com.bkt.mobile.common.bkteid.data.model.ConsolidationResult
import al.com.bkt.mobile.common.bkteid.data.model.SaveErrorCodeResult
import al.com.bkt.mobile.common.bkteid.data.model.VideoIDAuthResult
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.eid.ApproveTermsRequest

interface EIDRepository {
    suspend fun createWorkflow(referenceId: String, referenceType: ReferenceType): BaseResponse<String>

    suspend fun checkWorkflow(referenceId: String): BaseResponse<CheckWorkFlowResult>

    /**
     * Keyed by application id and reference type, like saveErrorCode.
     */
    suspend fun getVideoIDAuth(applicationId: String, referenceType: ReferenceType): BaseResponse<VideoIDAuthResult>

    /**
     * Unlike the other calls, keyed by workflow id plus a video id rather than an application id.
     */
    suspend fun sendConsolidation(workflowId: String, videoId: String): BaseResponse<ConsolidationResult>

    suspend fun saveUserBasicInfo(applicationId: String): BaseResponse<Boolean>

    /**
     * Records an error code against an application and its reference type.
     */
    suspend fun saveErrorCode(
        applicationId: String,
        errorCode: String,
        referenceType: ReferenceType
    ): BaseResponse<SaveErrorCodeResult>

    /**
     * Takes the caller-built ApproveTermsRequest as the body for the given application.
     */
    suspend fun approveTerms(
        applicationId: String,
        request: ApproveTermsRequest
    ): BaseResponse<ApproveTermsResult>
}
