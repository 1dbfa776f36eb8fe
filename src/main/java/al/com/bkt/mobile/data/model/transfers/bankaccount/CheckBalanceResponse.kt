/*
 * Holds balance-check amounts in the account currency, an overdraft flag and a message; every
 * field is nullable.
 */
package al.com.bkt.mobile.data.model.transfers.bankaccount

@Deprecated("This class is at wrong module, thus it is deprecated")
data class CheckBalanceResponse(
    val accountCurrency: String?,
    val overdraftUsageAmountInAccountCurrency: Double?,
    val transactionAmountInAccountCurrency: Double?,
    val overdraftUsed: Boolean?,
    val message: String?
)
