/*
 * Gson maps the JSON key "registered" to a nullable Boolean flag.
 */
package al.com.bkt.mobile.data.model.transfers.mobilenumber

import com.google.gson.annotations.SerializedName

data class PhoneNumberRegistrationResponse(
    @SerializedName("registered")
    val registered: Boolean?
)
