/*
 * Describes one money request as Gson reads it: the requester, the target account and branch, the
 * amount and currency, details, source type, registration date and nested source transaction
 * details.
 */
package al.com.bkt.mobile.data.model.transfers.moneyrequest

import com.google.gson.annotations.SerializedName

data class MoneyRequest(
    @SerializedName("id")
    val id: String?,
    @SerializedName("requesterName")
    val requesterName: String?,
    @SerializedName("customerNumber")
    val customerNumber: String?,
    @SerializedName("accountNumber")
    val accountNumber: String?,
    @SerializedName("branch")
    val branch: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("details")
    val details: String?,
    @SerializedName("sourceType")
    val sourceType: String?,
    @SerializedName("requesterImageUrl")
    val requesterImageUrl: String?,
    @SerializedName("requesterAccountName")
    val requesterAccountName: String?,
    @SerializedName("registrationDate")
    val registrationDate: String?,
    @SerializedName("sourceTransactionDetails")
    val sourceTransactionDetails: SourceTransactionDetails?,
    val userImageUrl: String?,
    val smallImagePath: String?,
    val mediumImagePath: String?,
    val bigImagePath: String?,
    val localAmount: Double?,
    val localCurrency: String?
)
