/*
 * Holds the fields of an authentication error reply; the password expiry flag is read from the
 * JSON key password_expired.
 */
package al.com.bkt.mobile.data.model

import com.google.gson.annotations.SerializedName

data class AuthenticationError(
    val responseCode: Int?,
    val responseMessage: String?,
    val responseType: String?,
    val authenticated: Boolean?,
    val blocked: Boolean?,
    val unblockable: Boolean?,
    @SerializedName("password_expired")
    val passwordExpired: Boolean?,
    val showNewPasswordPage:Boolean?
)
