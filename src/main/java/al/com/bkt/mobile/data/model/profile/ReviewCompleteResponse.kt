/*
 * Holds one non-null Boolean, completed, as the whole response.
 */
package al.com.bkt.mobile.data.model.profile

data class ReviewCompleteResponse(
    val completed: Boolean
)
