/*
 * Response model in which Gson fills the list of MoneyRequest objects from the JSON array under
 * the key "moneyRequests".
 */
package al.com.bkt.mobile.data.model.transfers.moneyrequest

import al.com.bkt.mobile.data.model.overview.MoneyRequest
import com.google.gson.annotations.SerializedName

data class TransferMoneyResponse(
    @SerializedName("moneyRequests") val moneyRequests:List<MoneyRequest>
)
