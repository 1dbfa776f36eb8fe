/*
 * Pairs a required, non-null password string with an optional type that may be null.
 */
package al.com.bkt.mobile.data.model.login

data class ChangePasswordRequest(
    val password: String,
    val type: String?
)
