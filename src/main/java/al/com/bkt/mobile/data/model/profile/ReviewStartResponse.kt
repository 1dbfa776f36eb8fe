/*
 * Carries the reply to starting a review as a non-null started flag.
 */
package al.com.bkt.mobile.data.model.profile

data class ReviewStartResponse(
    val started: Boolean
)
