/*
 * Describes a transfer: source and destination accounts with branch codes, amount, currency, type
 * and an optional description.
 */
package al.com.bkt.mobile.data.model.transfers.betweenaccounts

data class TransferExecutionRequest(
    val fromAccountNumber: String,
    val fromAccountBranchCode: String,
    val toAccountNumber: String,
    val toAccountBranchCode: String,
    val transactionAmount: Double,
    val transactionCurrency: String,
    val transactionType: String,
    val description: String?
)
