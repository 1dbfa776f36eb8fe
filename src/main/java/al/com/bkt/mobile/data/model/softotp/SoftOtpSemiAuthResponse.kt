/*
 * Holds a validated flag plus an access token and its lifetime, which Gson maps from the JSON
 * names access_token and expires_in.
 */
package al.com.bkt.mobile.data.model.softotp

import com.google.gson.annotations.SerializedName

data class SoftOtpSemiAuthResponse(
    val validated: Boolean,
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_in") val expiresIn: Int
)
