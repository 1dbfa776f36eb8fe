/*
 * Gson-mapped reply holding SplittedBillResult entries; the list itself may be null.
 */
package al.com.bkt.mobile.data.model.transfers.moneyrequest

import com.google.gson.annotations.SerializedName

data class SplitBillResponse(
    @SerializedName("splittedBills")
    val splittedBills: List<SplittedBillResult>?
)
