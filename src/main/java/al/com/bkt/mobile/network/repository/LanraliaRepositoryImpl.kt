/*
 * Adapts the review calls of LanraliaRepository onto LanraliaService, wrapping plain string
 * arguments in request objects so callers never build them. Each method is a single suspend call
 * whose BaseResponse is returned unchanged, so response codes and errors come straight from the
 * service. No state is kept between calls, so any order among initialize, start, skip and complete
 * is left to the caller and the server.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.profile.ReviewCompleteRequest
import al.com.bkt.mobile.data.model.profile.ReviewCompleteResponse
import al.com.bkt.mobile.data.model.profile.ReviewInitializeRequest
import al.com.bkt.mobile.data.model.profile.ReviewInitializeResponse
import al.com.bkt.mobile.data.model.profile.ReviewSkipResponse
import al.com.bkt.mobile.data.model.profile.ReviewStartRequest
import al.com.bkt.mobile.data.model.profile.ReviewStartResponse
import al.com.bkt.mobile.data.repository.LanraliaRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.LanraliaService

class LanraliaRepositoryImpl(private val service: LanraliaService) : LanraliaRepository {

    override suspend fun reviewComplete(
        lanraliaReviewId: String,
        lanraliaFeedbackId: String,
        referenceNumber: String
    ): BaseResponse<ReviewCompleteResponse> {
        // The three ids go into the request by position, so their order must match the
        // ReviewCompleteRequest constructor; swapping two strings would still compile.
        return service.reviewComplete(
            ReviewCompleteRequest(
                lanraliaReviewId,
                lanraliaFeedbackId,
                referenceNumber
            )
        )
    }

    override suspend fun reviewInitialize(processCode: String): BaseResponse<ReviewInitializeResponse> {
        return service.reviewInitialize(ReviewInitializeRequest(processCode))
    }

    override suspend fun reviewSkip(lanraliaReviewId: String): BaseResponse<ReviewSkipResponse> {
        // Skip reuses the start request type, built from the review id alone.
        return service.reviewSkip(ReviewStartRequest(lanraliaReviewId))
    }

    override suspend fun reviewStart(lanraliaReviewId: String): BaseResponse<ReviewStartResponse> {
        return service.reviewStart(ReviewStartRequest(lanraliaReviewId))
    }
}
