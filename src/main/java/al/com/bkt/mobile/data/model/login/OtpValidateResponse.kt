/*
 * Gson-mapped result of validating a one-time code: validation, expiry and block flags, plus
 * access and refresh tokens and their lifetime.
 */
package al.com.bkt.mobile.data.model.login

import com.google.gson.annotations.SerializedName

/**
 * The token fields read snake_case JSON keys, while the flags use plain names.
 */
data class OtpValidateResponse(
    @SerializedName("validated")
    val validated: Boolean?,
    @SerializedName("expired")
    val expired: Boolean?,
    @SerializedName("blocked")
    val blocked: Boolean?,
    @SerializedName("unblockable")
    val unblockable: Boolean?,
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("expires_in")
    val expiresIn: Int?
)
