/*
 * Gson-mapped reply to sending a one-time code: sent and block flags, the target number, expiry
 * and code length.
 */
package al.com.bkt.mobile.data.model.login

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the JSON simply leaves it null.
 */
data class OtpSendResponse(
    @SerializedName("sent")
    val sent: Boolean?,
    @SerializedName("blocked")
    val blocked: Boolean?,
    @SerializedName("unblockable")
    val unblockable: Boolean?,
    @SerializedName("mobileNumber")
    val mobileNumber: String?,
    @SerializedName("expiresIn")
    val expiresIn: Int?,
    @SerializedName("length")
    val length: Int?,
)
