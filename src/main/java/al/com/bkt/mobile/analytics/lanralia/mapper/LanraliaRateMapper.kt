/*
 * Converts a ReviewInitializeResponse into a LanraliaRate, putting an empty string or empty list
 * in place of each null field, and leaves requestJson at its null default.
 */
package al.com.bkt.mobile.analytics.lanralia.mapper

import al.com.bkt.mobile.analytics.lanralia.rate.LanraliaRate
import al.com.bkt.mobile.data.model.profile.ReviewInitializeResponse
import al.com.bkt.mobile.framework.util.Mapper

object LanraliaRateMapper :
    Mapper<ReviewInitializeResponse, LanraliaRate> {
    /**
     * A response with every field null maps to a rate equal to LanraliaRate.empty, which isValid
     * rejects.
     */
    override fun map(unmappedObject: ReviewInitializeResponse): LanraliaRate =
        LanraliaRate(
            apiUrl = unmappedObject.apiUrl ?: "",
            feedbackUrl = unmappedObject.feedbackUrl ?: "",
            appId = unmappedObject.appId ?: "",
            accessKey = unmappedObject.accessKey ?: "",
            lanraliaReviewId = unmappedObject.lanraliaReviewId ?: "",
            type = unmappedObject.type ?: "",
            additionalData = unmappedObject.additionalData ?: emptyList(),
            reviewerDateOfBirth = unmappedObject.reviewerDateOfBirth ?: "",
            flowId = unmappedObject.flowId ?: "",
        )

    /**
     * Keeps the input order, one rate per response.
     */
    override fun listMap(unmappedList: List<ReviewInitializeResponse>): List<LanraliaRate> = unmappedList.map { map(it) }
}
