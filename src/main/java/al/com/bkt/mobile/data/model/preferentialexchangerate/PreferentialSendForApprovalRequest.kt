/*
 * Carries a preferential-rate transfer sent for approval: both accounts with their branches, both
 * currencies, the amount with its currency, and the exchange rate as text.
 */
package al.com.bkt.mobile.data.model.preferentialexchangerate

data class PreferentialSendForApprovalRequest(
    val fromAccount: String,
    val fromAccountBranch: String,
    val toAccount: String,
    val toAccountBranch: String,
    val fromCurrency: String,
    val toCurrency: String,
    val transactionAmount: Double,
    val transactionCurrency: String,
    val transactionType: String,
    val description: String,
    val userBranch: String,
    val customerNumber: String,
    val exchangeRate: String
)
