package al.com.bkt.mobile.data.model.profile

/**
 * The id comes from ReviewInitializeResponse.lanraliaReviewId, which is nullable there but required
 * here.
 */
data class ReviewStartRequest(
    val lanraliaReviewId: String
)
