/*
 * Filter modes that a budget transaction list can be set to.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

enum class BudgetTransactionListFilterType {
    Categorized,
    Uncategorized,
    All,
    Empty,
}
