/*
 * Response body reporting a password check as one non-null valid flag.
 */
package al.com.bkt.mobile.data.model.login

import com.google.gson.annotations.SerializedName

data class ValidatePasswordResponse(
    @SerializedName("valid") val valid: Boolean
)
