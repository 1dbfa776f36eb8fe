/*
 * Carries a username and a previous password for an old-password check.
 */
package al.com.bkt.mobile.data.model.recoveryWithID

data class OldPassValidateRequest(
    val username: String,
    val pastPassword: String
)
