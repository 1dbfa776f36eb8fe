package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.profile.ReviewCompleteRequest
import al.com.bkt.mobile.data.model.profile.ReviewCompleteResponse
import al.com.bkt.mobile.data.model.profile.ReviewInitializeRequest
import al.com.bkt.mobile.data.model.profile.ReviewInitializeResponse
import al.com.bkt.mobile.data.model.profile.ReviewSkipResponse
import al.com.bkt.mobile.data.model.profile.ReviewStartRequest
import al.com.bkt.mobile.data.model.profile.ReviewStartResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Lanralia review calls are all POST with a JSON body. Skip takes the same ReviewStartRequest as
 * start, so a change to that request type affects both calls.
 */
interface LanraliaService {
    /**
     * The payload type inside BaseResponse is nullable here, so a response with no data still
     * decodes, and callers must check both levels for null.
     */
    @POST("services/lanralia/review/skip")
    suspend fun reviewSkip(@Body request: ReviewStartRequest): BaseResponse<ReviewSkipResponse>

    @POST("services/lanralia/review/start")
    suspend fun reviewStart(@Body request: ReviewStartRequest): BaseResponse<ReviewStartResponse>

    @POST("services/lanralia/review/complete")
    suspend fun reviewComplete(@Body request: ReviewCompleteRequest): BaseResponse<ReviewCompleteResponse>

    @POST("services/lanralia/review/initialize")
    suspend fun reviewInitialize(@Body request: ReviewInitializeRequest): BaseResponse<ReviewInitializeResponse>
}
