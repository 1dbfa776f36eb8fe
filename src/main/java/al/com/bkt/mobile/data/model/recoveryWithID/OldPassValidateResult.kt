/*
 * Mirrors OldPassValidateResponse, but the five flags are non-null, while access_token and
 * expires_in may still be null.
 */
package al.com.bkt.mobile.data.model.recoveryWithID

data class OldPassValidateResult(
    val validPassword: Boolean,
    val access_token: String?,
    val expires_in: Int?,
    val authenticated: Boolean,
    val blocked: Boolean,
    val unblockable: Boolean,
    val password_expired: Boolean
)
