/*
 * Response to a unique-code check: an access token with its expiry, plus flags for authentication,
 * blocking, unblockability and password expiry. Every field is nullable, so missing keys arrive as
 * null.
 */
package al.com.bkt.mobile.data.model.login

import com.google.gson.annotations.SerializedName

data class ValidateUniqueCodeResponse(
    @SerializedName("validParola") val validParola: Boolean?,
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("expires_in") val expiresIn: Int?,
    @SerializedName("authenticated") val authenticated: Boolean?,
    @SerializedName("blocked") val blocked: Boolean?,
    @SerializedName("unblockable") val unblockable: Boolean?,
    @SerializedName("password_expired") val passwordExpired: Boolean?
)
