/*
 * Carries four Boolean flags; none is nullable, so the constructor requires every one to be
 * supplied.
 */
package al.com.bkt.mobile.data.model.login

data class ChangeExpiredPasswordResponse(
    val currentPasswordValid: Boolean,
    val newPasswordValid: Boolean,
    val newPasswordsMatch: Boolean,
    val passwordChanged: Boolean
)
