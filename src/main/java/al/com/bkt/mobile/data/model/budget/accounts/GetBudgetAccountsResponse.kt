/*
 * Carries a list of account records in immutable data classes; every property is nullable, so any
 * value may be absent and each reader must handle null.
 */
package al.com.bkt.mobile.data.model.budget.accounts

data class GetBudgetAccountsResponse(
    val accounts: List<Account>?,
) {
    /**
     * Amounts are Double, so sums round in binary, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    data class Account(
        val customerNumber: String?,
        val type: String?,
        val number: String?,
        val branchCode: String?,
        val description: String?,
        val currency: String?,
        val balance: Double?,
        val availableBalance: Double?,
        val overdraftLimit: Double?,
        val blockedAmount: Double?,
        val openedDate: String?,
        val iban: String?,
        val cardPrimaryAccount: Boolean?,
        val accountClass: String?,
        val smallIconUrl: String?,
        val mediumIconUrl: String?,
        val bigIconUrl: String?,
    )
}
