/*
 * Holds the outcome of an old-password check, with every field nullable so any may be missing.
 */
package al.com.bkt.mobile.data.model.recoveryWithID

data class OldPassValidateResponse(
    val validPassword: Boolean?,
    val access_token: String?,
    val expires_in: Int?,
    val authenticated: Boolean?,
    val blocked: Boolean?,
    val unblockable: Boolean?,
    val password_expired: Boolean?
)
