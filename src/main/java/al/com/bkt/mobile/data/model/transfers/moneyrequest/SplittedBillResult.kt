/*
 * Gson-mapped outcome for one bill, with id and description; status is a nullable Boolean, so it
 * has three states.
 */
package al.com.bkt.mobile.data.model.transfers.moneyrequest

import com.google.gson.annotations.SerializedName

data class SplittedBillResult(
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("status")
    val status: Boolean?
)
