/*
 * Gson reads the JSON key "changed" into a nullable flag, so callers must handle null as well as
 * true and false.
 */
package al.com.bkt.mobile.data.model.login

import com.google.gson.annotations.SerializedName

data class ChangePasswordResponse(
    @SerializedName("changed") val changed: Boolean?
)
