/*
 * JSON shape of a server error body, which HandleException reads for its message.
 */
package al.com.bkt.threedpay.data.model

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("code")
    val code : Int? = null,
    @SerializedName("message")
    val message: String? = null
)
