/*
 * Holds a reply to a money request for Gson to write as JSON: the request id, an approval flag, a
 * reason, and the accepting account's branch, currency and number.
 */
package al.com.bkt.mobile.data.model.transfers.moneyrequest

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key equals its property name, so renaming a property leaves the JSON key unchanged.
 */
data class MoneyApproveRequest(
    @SerializedName("accepterAccountBranch")
    val accepterAccountBranch: String?,
    @SerializedName("accepterAccountCurrency")
    val accepterAccountCurrency: String?,
    @SerializedName("accepterAccountNumber")
    val accepterAccountNumber: String?,
    @SerializedName("approved")
    val approved: Boolean?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("reason")
    val reason: String?
)
