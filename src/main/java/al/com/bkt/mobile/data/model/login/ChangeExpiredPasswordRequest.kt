/*
 * Holds the current password and a new password entered twice, all three required and non-null.
 */
package al.com.bkt.mobile.data.model.login

data class ChangeExpiredPasswordRequest(
    val currentPassword: String,
    val newPassword: String,
    val passwordConfirmation: String
)
