/*
 * Carries the same balance-check fields plus commission and fee amounts, a total that includes
 * commission, and a possible flag; every field is nullable and none has a default.
 */
package al.com.bkt.mobile.network.model.balance

data class CheckBalanceWithCommissionResponse(
    val accountCurrency: String?,
    val overdraftUsageAmountInAccountCurrency: Double?,
    val transactionAmountInAccountCurrency: Double?,
    val totalTransactionAmountWithCommission: Double?,
    val overdraftUsed: Boolean?,
    val message: String?,
    val bktCommission: Double?,
    val swiftFee: Double?,
    val customerCommission: Double?,
    val possible: Boolean?,
    val commissionInAccountCurrency: Double?
)
