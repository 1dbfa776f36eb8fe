/*
 * Gson-mapped status saying whether password recovery is allowed or blocked, and by which methods.
 */
package al.com.bkt.mobile.data.model.login

import com.google.gson.annotations.SerializedName

/**
 * The JSON key recoverPasswordAllowed feeds allowed; the three unannotated properties use their
 * own names as keys.
 */
data class RecoverPasswordStatusResponse(
    @SerializedName("recoverPasswordAllowed")
    val allowed: Boolean?,
    @SerializedName("blocked")
    val blocked: Boolean?,
    @SerializedName("unblockable")
    val unblockable: Boolean?,
    val recoverPasswordByCard: Boolean?,
    val recoverPasswordByCode: Boolean?,
    val recoverPasswordByID: Boolean?
)
