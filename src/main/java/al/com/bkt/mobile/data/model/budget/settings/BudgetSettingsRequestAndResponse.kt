/*
 * Bundles a budget amount and currency, two category-change flags and a list of BudgetAccount
 * entries.
 */
package al.com.bkt.mobile.data.model.budget.settings

import al.com.bkt.mobile.data.model.budget.BudgetAccount

data class BudgetSettingsRequestAndResponse(
    val amount: Double,
    val currency: String,
    val cashWithdrawChangeCategory: Boolean,
    val transferChangeCategory: Boolean,
    val accounts: List<BudgetAccount>
)
