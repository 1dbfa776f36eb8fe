package al.com.bkt.mobile.data

import com.google.gson.annotations.SerializedName

/**
 * Data class for authentication success response.
 */
data class AuthenticationSuccessResponse(
    @SerializedName("access_token")
    val accessToken: String?,
    val authenticated: Boolean?,
    val blocked: Boolean?,
    @SerializedName("expires_in")
    val expiresIn: Int?,
    @SerializedName("password_expired")
    val passwordExpired: Boolean?,
    val unblockable: Boolean?,
)
