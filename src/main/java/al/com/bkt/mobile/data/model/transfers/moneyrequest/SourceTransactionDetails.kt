/*
 * Gson-mapped holder for a source transaction's benefciaryImageUrl, benefciaryName, amount and
 * currency; every field is nullable, so absent JSON keys read as null.
 */
package al.com.bkt.mobile.data.model.transfers.moneyrequest

import com.google.gson.annotations.SerializedName

data class SourceTransactionDetails(
    @SerializedName("benefciaryImageUrl")
    val benefciaryImageUrl: String?,
    @SerializedName("benefciaryName")
    val benefciaryName: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("currency")
    val currency: String?
)
