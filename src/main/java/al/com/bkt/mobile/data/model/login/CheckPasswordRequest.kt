/*
 * Wraps one nullable password, which Gson reads and writes under the JSON key "password".
 */
package al.com.bkt.mobile.data.model.login

import com.google.gson.annotations.SerializedName

data class CheckPasswordRequest(
    @SerializedName("password") val password: String?,
)
