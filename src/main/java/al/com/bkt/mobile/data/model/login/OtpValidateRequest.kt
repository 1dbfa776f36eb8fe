/*
 * Gson request body carrying only the one-time code, with no device identifier.
 */
package al.com.bkt.mobile.data.model.login

import com.google.gson.annotations.SerializedName

data class OtpValidateRequest(
    @SerializedName("otp")
    val otp: String?
)
