/*
 * Holds a PIN-check result; every field is nullable, and snake_case names such as access_token are
 * used unchanged as keys.
 */
package al.com.bkt.mobile.data.model.login

data class ValidatePINResponse(
    val validPin: Boolean?,
    val access_token: String?,
    val refresh_token: String?,
    val expires_in: Int?,
    val authenticated: Boolean?,
    val blocked: Boolean?,
    val unblockable: Boolean?,
    val password_expired: Boolean?,
)
