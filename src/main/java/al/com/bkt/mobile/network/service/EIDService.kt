/*
 * Declares Retrofit calls for video identification and agreement approval in two families. One
 * works on eid-video workflows and the qes agreements path. The other repeats the same steps for
 * onboarding under applicationId: video-id auth, terms approval and error saving. Each step
 * targets a sub-resource of a workflow or application, so the ids from earlier calls must be kept
 * and passed in. All calls suspend and return BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.digitalonboarding.UserBasicInfoSavedResponse
import al.com.bkt.mobile.network.model.eid.ApproveTermsRequest
import al.com.bkt.mobile.network.model.eid.ApproveTermsResponse
import al.com.bkt.mobile.network.model.eid.CheckWorkFlowResponse
import al.com.bkt.mobile.network.model.eid.ConsolidationResponse
import al.com.bkt.mobile.network.model.eid.CreateWorkFlowRequest
import al.com.bkt.mobile.network.model.eid.CreateWorkFlowResponse
import al.com.bkt.mobile.network.model.eid.SaveEIDErrorCodeResponse
import al.com.bkt.mobile.network.model.eid.SaveErrorRequest
import al.com.bkt.mobile.network.model.eid.VideoIDAuthResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface EIDService {

    /**
     * Looks up a workflow by its referenceId query, while createWorkflow posts a new one to the
     * same path.
     */
    @GET("services/eid-video/workflows")
    suspend fun checkWorkflow(@Query("referenceId") referenceId: String): BaseResponse<CheckWorkFlowResponse>

    @POST("services/eid-video/workflows")
    suspend fun createWorkflow(@Body requestBody: CreateWorkFlowRequest): BaseResponse<CreateWorkFlowResponse>

    /**
     * Despite its name this is a POST, with no body, to the workflow's video-ids resource.
     */
    @POST("services/eid-video/workflows/{applicationId}/video-ids")
    suspend fun getVideoIDAuth(@Path("applicationId") applicationId: String): BaseResponse<VideoIDAuthResponse>

    @POST("services/engagement-engine/qes/workflows/{applicationId}/agreements")
    suspend fun approveTerms(@Path("applicationId") applicationId: String, @Body requestBody: ApproveTermsRequest): BaseResponse<ApproveTermsResponse>

    /**
     * Needs both the workflow id and the video id in the path and sends no body.
     */
    @POST("services/eid-video/workflows/{workflowId}/video-ids/{videoId}/consolidation")
    suspend fun sendConsolidation(@Path("workflowId") workflowId: String, @Path("videoId") videoId: String): BaseResponse<ConsolidationResponse>

    /**
     * The value passed as applicationId fills the {workflowId} segment; this is a PUT, while the
     * onboarding variant below is a PATCH on the applications path.
     */
    @PUT("services/eid-video/workflows/{workflowId}/video-ids/errors")
    suspend fun saveErrorCode(@Path("workflowId") applicationId: String, @Body requestBody: SaveErrorRequest): BaseResponse<SaveEIDErrorCodeResponse>

    /**
     * Onboarding counterpart of approveTerms, posting to the eid agreement path instead of the qes
     * one.
     */
    @POST("services/onboarding/eid/{applicationId}/agreement")
    suspend fun approveTermsForOnboarding(@Path("applicationId") applicationId: String, @Body requestBody: ApproveTermsRequest): BaseResponse<ApproveTermsResponse>

    @PATCH("services/onboarding/applications/{applicationId}/video-ids/errors")
    suspend fun saveErrorCodeForOnboarding(@Path("applicationId") applicationId: String, @Body requestBody: SaveErrorRequest): BaseResponse<SaveEIDErrorCodeResponse>

    @POST("services/onboarding/applications/{applicationId}/video-ids")
    suspend fun getVideoIDAuthForOnboarding(@Path("applicationId") applicationId: String): BaseResponse<VideoIDAuthResponse>

    /**
     * Same path and method as DigitalOnboardingService.saveUserBasicInfo.
     */
    @POST("services/onboarding/applications/{applicationId}/users/basic")
    suspend fun saveUserBasicInfo(@Path("applicationId") applicationId: String): BaseResponse<UserBasicInfoSavedResponse>
}
