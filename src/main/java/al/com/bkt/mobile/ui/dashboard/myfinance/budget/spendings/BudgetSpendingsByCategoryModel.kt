/*
 * Holds the display data for one spending category row, with the percent kept both as a number and
 * as preformatted text.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings

data class BudgetSpendingsByCategoryModel(
    val imageUrl: String,
    val categoryName: String,
    val categoryCode: String,
    val percent: Int,
    val percentValue: String,
    val amountWithCurrency: String
)
