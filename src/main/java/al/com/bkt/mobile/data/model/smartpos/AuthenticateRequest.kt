/*
 * Holds one instanceId string, the only value this request carries.
 */
package al.com.bkt.mobile.data.model.smartpos

data class AuthenticateRequest(
    val instanceId: String
)
