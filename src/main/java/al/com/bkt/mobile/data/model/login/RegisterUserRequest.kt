/*
 * Gson request body carrying the chosen password for user registration.
 */
package al.com.bkt.mobile.data.model.login

import com.google.gson.annotations.SerializedName

data class RegisterUserRequest(
    @SerializedName("password")
    val password: String?
)
