/*
 * Holds a registration-status reply: three nullable flags bound by @SerializedName, plus a
 * required registrationType and companyRegistered.
 */
package al.com.bkt.mobile.data.model.login

import com.google.gson.annotations.SerializedName

data class RegistrationStatusResponse(
    @SerializedName("bankCustomer")
    val bankCustomer: Boolean?,

    @SerializedName("registeredToChannel")
    val registeredToChannel: Boolean?,

    @SerializedName("registrationAllowed")
    val registrationAllowed: Boolean?,

    val registrationType: String,

    val companyRegistered: Boolean
)
