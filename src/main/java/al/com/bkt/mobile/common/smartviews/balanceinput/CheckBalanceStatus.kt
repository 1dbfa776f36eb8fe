/*
 * Closed set of balance-check outcomes, which AppBalanceInputComponent maps to view states.
 * Success and OverdraftUsed carry transactionAmountInAccountCurrency. OverdraftUsed and
 * BalanceExceeded carry a message to show the user.
 */
package al.com.bkt.mobile.common.smartviews.balanceinput

sealed class CheckBalanceStatus {
    data object Zero : CheckBalanceStatus()
    data object Checking : CheckBalanceStatus()
    data class Success(
        val transactionAmountMessage: String?,
        val transactionAmountInAccountCurrency: Double
    ) : CheckBalanceStatus()

    data object InvalidAmount : CheckBalanceStatus()

    data class OverdraftUsed(
        val message: String,
        val transactionAmountMessage: String?,
        val transactionAmountInAccountCurrency: Double
    ) : CheckBalanceStatus()

    data class BalanceExceeded(val message: String) : CheckBalanceStatus()
}
