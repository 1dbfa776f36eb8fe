/*
 * Request body holding a single customer number, which Gson writes under the JSON key
 * "customerNumber".
 */
package al.com.bkt.mobile.data.model.transfers.moneyrequest

import com.google.gson.annotations.SerializedName

data class TransferMoneyRequest(
    @SerializedName("customerNumber") val customerNumber:String,
)
