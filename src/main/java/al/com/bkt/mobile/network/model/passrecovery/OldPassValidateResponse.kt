/*
 * Holds a password check result with token, expiry, status and password-expiry flags; every field
 * is nullable, so callers must handle null.
 */
package al.com.bkt.mobile.network.model.passrecovery

data class OldPassValidateResponse(
    val validPassword: Boolean?,
    val access_token: String?,
    val expires_in:Int?,
    val authenticated: Boolean?,
    val blocked: Boolean?,
    val unblockable: Boolean?,
    val password_expired: Boolean?
)
