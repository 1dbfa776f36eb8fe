/*
 * Holds one nullable reference number, which Gson reads from the referenceNumber key.
 */
package al.com.bkt.mobile.data.model.transfers.moneyrequest

import com.google.gson.annotations.SerializedName

data class MoneyApproveResponse(
    @SerializedName("referenceNumber")
    val referenceNumber: String?
)
