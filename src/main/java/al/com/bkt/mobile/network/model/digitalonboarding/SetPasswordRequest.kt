/*
 * Pairs a password with its confirmation as two non-null strings; nothing in this class checks
 * that they match.
 */
package al.com.bkt.mobile.network.model.digitalonboarding

data class SetPasswordRequest(
    val password: String,
    val passwordConfirmation: String,
)
