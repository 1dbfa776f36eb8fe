/*
 * Gson-mapped registration reply; registered stays null when the key is missing.
 */
package al.com.bkt.mobile.data.model.login

import com.google.gson.annotations.SerializedName

data class RegisterUserResponse(
    @SerializedName("registered")
    val registered: Boolean?
)
