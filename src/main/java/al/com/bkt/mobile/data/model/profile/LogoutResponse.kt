/*
 * Carries the logout result as a loggedOut flag that cannot be null.
 */
package al.com.bkt.mobile.data.model.profile

data class LogoutResponse(
    val loggedOut: Boolean
)
