/*
 * Carries the reply to skipping a review as a non-null started flag.
 */
package al.com.bkt.mobile.data.model.profile

data class ReviewSkipResponse(
    val started: Boolean
)
