/*
 * Gson-mapped request body pairing one source transaction with the splittedBills list that divides
 * it, plus the customer's account branch code and number.
 */
package al.com.bkt.mobile.data.model.transfers.moneyrequest

import com.google.gson.annotations.SerializedName

/**
 * The sourceTransaction-prefixed fields carry the same four values as SourceTransactionDetails
 * under different JSON names; all fields are nullable, and Gson by default leaves null fields out
 * of the serialized JSON.
 */
data class SplitBillRequest(
    @SerializedName("customerAccountBranchCode")
    val customerAccountBranchCode: String?,
    @SerializedName("customerAccountNumber")
    val customerAccountNumber: String?,
    @SerializedName("sourceTransactionAmount")
    val sourceTransactionAmount: Double?,
    @SerializedName("sourceTransactionBenefciaryImageUrl")
    val sourceTransactionBenefciaryImageUrl: String?,
    @SerializedName("sourceTransactionBenefciaryName")
    val sourceTransactionBenefciaryName: String?,
    @SerializedName("sourceTransactionCurrency")
    val sourceTransactionCurrency: String?,
    @SerializedName("splittedBills")
    val splittedBills: List<SplittedBill>?,
    @SerializedName("transactionDescription")
    val transactionDescription: String?,
    @SerializedName("transactionId")
    val transactionId: String?
)
