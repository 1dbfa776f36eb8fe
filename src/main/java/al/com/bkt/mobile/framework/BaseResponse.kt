/*
 * Generic wrapper for a Gson-parsed response that holds a code, a message, a type and a payload
 * under the JSON key result.
 */
package al.com.bkt.mobile.framework

import com.google.gson.annotations.SerializedName

open class BaseResponse<T>(
    @SerializedName("responseCode") val responseCode: Int? = null,
    @SerializedName("responseMessage") val responseMessage: String? = null,
    @SerializedName("responseType") val responseType: String? = null,
    @SerializedName("result") val response: T? = null
) {

    /**
     * Copies the three metadata fields and transforms only the payload, which may be null.
     */
    fun <O> map(transform: (T?) -> O): BaseResponse<O> = BaseResponse(
        responseCode,
        responseMessage,
        responseType,
        transform(response)
    )
}
