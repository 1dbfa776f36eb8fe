/*
 * One share of a split bill: an amount in amountCurrency tied to contactCustomerNumber, with
 * details and an id, all nullable.
 */
package al.com.bkt.mobile.data.model.transfers.moneyrequest

import com.google.gson.annotations.SerializedName

data class SplittedBill(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("amountCurrency")
    val amountCurrency: String?,
    @SerializedName("contactCustomerNumber")
    val contactCustomerNumber: String?,
    @SerializedName("details")
    val details: String?,
    @SerializedName("id")
    val id: String?
)
