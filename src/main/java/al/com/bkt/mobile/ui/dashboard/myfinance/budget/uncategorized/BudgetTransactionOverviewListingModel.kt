/*
 * Row shown by the uncategorized overview adapter, with its amount held as text.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

data class BudgetTransactionOverviewListingModel(
    val code: String,
    val name: String,
    val amount: String,
    val imagePath: String
)
