/*
 * Gson-mapped request body pairing a one-time code with a device identifier; either may be null.
 */
package al.com.bkt.mobile.data.model.login

import com.google.gson.annotations.SerializedName

data class OtpLoginValidateRequest(
    @SerializedName("otp")
    val otp: String?,
    @SerializedName("deviceId")
    val deviceId: String?
)
