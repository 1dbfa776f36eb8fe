/*
 * Holds the five status flags returned when checking a user's old password.
 */
package al.com.bkt.mobile.auth.ui.recovery.recoverWithID

data class OldPassValidateError(
    val authenticated: Boolean,
    val blocked: Boolean,
    val unblockable: Boolean,
    val exceededLimit: Boolean,
    val password_expired: Boolean
)
