/*
 * Holds the reply to setting up a review; every field, even initialized, is nullable and needs a
 * null check.
 */
package al.com.bkt.mobile.data.model.profile

data class ReviewInitializeResponse(
    val apiUrl: String?,
    val feedbackUrl: String?,
    val appId: String?,
    val accessKey: String?,
    val flowId: String?,
    val type: String?,
    val additionalData: List<String>?,
    val reviewerDateOfBirth: String?,
    val lanraliaReviewId: String?,
    val initialized: Boolean?
)
