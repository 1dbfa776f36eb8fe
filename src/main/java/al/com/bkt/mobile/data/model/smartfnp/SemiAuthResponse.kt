/*
 * Gson maps snake_case JSON keys onto the token fields; only refreshToken is declared nullable.
 */
package al.com.bkt.mobile.data.model.smartfnp

import com.google.gson.annotations.SerializedName

data class SemiAuthResponse(
    val validated: Boolean,
    @SerializedName("access_token")  val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("expires_in")    val expiresIn: Int,
)
