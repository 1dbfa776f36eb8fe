/*
 * Gson reads each money request into this record, including a nested SourceTransactionDetails
 * object and a Double amount. Every field is nullable.
 */
package al.com.bkt.mobile.data.model.overview

import com.google.gson.annotations.SerializedName

/**
 * The last four fields have no SerializedName, so Gson matches them by their Kotlin names:
 * userImageUrl and the three image path sizes. registrationDate stays a raw String, and amount as
 * a Double keeps binary floating-point rounding.
 */
data class MoneyRequest(
    @SerializedName("id")
    val id: String?,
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
    @SerializedName("sourceTransactionDetails")
    val sourceTransactionDetails: SourceTransactionDetails?,
    @SerializedName("sourceType")
    val sourceType: String?,
    @SerializedName("requesterImageUrl")
    val requesterImageUrl: String?,
    @SerializedName("requesterName")
    val requesterName: String?,
    @SerializedName("requesterAccountName")
    val requesterAccountName: String?,
    @SerializedName("registrationDate")
    val registrationDate: String?,
    val userImageUrl: String?,
    val smallImagePath: String?,
    val mediumImagePath: String?,
    val bigImagePath: String?,
) {
}
