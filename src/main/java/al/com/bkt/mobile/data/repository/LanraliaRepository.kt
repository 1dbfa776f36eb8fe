package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.profile.ReviewCompleteResponse
import al.com.bkt.mobile.data.model.profile.ReviewInitializeResponse
import al.com.bkt.mobile.data.model.profile.ReviewSkipResponse
import al.com.bkt.mobile.data.model.profile.ReviewStartResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Review calls start with reviewInitialize, which takes a process code; the id used by the other
 * calls is passed in as lanraliaReviewId.
 */
interface LanraliaRepository {

    suspend fun reviewInitialize(processCode: String): BaseResponse<ReviewInitializeResponse>

    suspend fun reviewStart(lanraliaReviewId: String): BaseResponse<ReviewStartResponse>

    suspend fun reviewSkip(lanraliaReviewId: String): BaseResponse<ReviewSkipResponse>

    suspend fun reviewComplete(
        lanraliaReviewId: String,
        lanraliaFeedbackId: String,
        referenceNumber: String
    ): BaseResponse<ReviewCompleteResponse>
}
