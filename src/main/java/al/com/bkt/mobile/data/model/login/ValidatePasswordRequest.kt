/*
 * Request body carrying a password and its confirmation; either may be null.
 */
package al.com.bkt.mobile.data.model.login

import com.google.gson.annotations.SerializedName

data class ValidatePasswordRequest(
    @SerializedName("password") val password: String?,
    @SerializedName("passwordConfirmation") val passwordConfirmation: String?
)
