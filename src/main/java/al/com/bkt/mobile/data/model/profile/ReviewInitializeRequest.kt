/*
 * Carries one required processCode string, the only field of this request.
 */
package al.com.bkt.mobile.data.model.profile

data class ReviewInitializeRequest(
    val processCode: String
)
