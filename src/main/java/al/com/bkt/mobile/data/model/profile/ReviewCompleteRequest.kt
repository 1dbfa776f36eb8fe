/*
 * Carries three required strings: two review identifiers and one reference number.
 */
package al.com.bkt.mobile.data.model.profile

data class ReviewCompleteRequest(
    val lanraliaReviewId: String,
    val lanraliaFeedbackId: String,
    val referenceNumber: String
)
