/*
 * Carries a balance-check result, with its amounts in the account currency; every field is
 * nullable and none has a default.
 */
package al.com.bkt.mobile.network.model.balance

data class CheckBalanceResponse(
    val accountCurrency: String?,
    val overdraftUsageAmountInAccountCurrency: Double?,
    val transactionAmountInAccountCurrency: Double?,
    val overdraftUsed: Boolean?,
    val message: String?
)
