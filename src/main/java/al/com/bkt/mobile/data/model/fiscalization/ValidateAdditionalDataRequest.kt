/*
 * Holds the values for one additional-data validation request in an immutable data class.
 */
package al.com.bkt.mobile.data.model.fiscalization

/**
 * Only branchNameCode, description and expenses accept null; every other field must be given.
 */
data class ValidateAdditionalDataRequest(
    val invoiceAmount: Double,
    val invoiceCurrency: String,
    val accountNumber: String,
    val accountBranch: String,
    val branchNameCode: String?,
    val amount: Double,
    val amountCurrency: String,
    val useOverdraft: Boolean,
    val description: String?,
    val accountCurrency: String,
    val sellerIban: String,
    val expenses: String?
)
