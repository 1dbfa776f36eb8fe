/*
 * Holds a single responded flag for the answer to a login approval.
 */
package al.com.bkt.mobile.data.model.softotp

data class ApproveLoginResponse(
    val responded: Boolean,
)
