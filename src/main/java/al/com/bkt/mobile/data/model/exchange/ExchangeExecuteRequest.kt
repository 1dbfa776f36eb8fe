/*
 * Describes moving an amount in one currency between two accounts, each with its own branch.
 */
package al.com.bkt.mobile.data.model.exchange

/**
 * paymentDetails has no default, so callers must pass it, even as null.
 */
data class ExchangeExecuteRequest(
    val fromAccount: String,
    val fromAccountBranch: String,
    val toAccount: String,
    val toAccountBranch: String,
    val transactionAmount: Double,
    val transactionCurrency: String,
    var transactionType: String = "EXCHANGE",
    var paymentDetails: String?,
)
