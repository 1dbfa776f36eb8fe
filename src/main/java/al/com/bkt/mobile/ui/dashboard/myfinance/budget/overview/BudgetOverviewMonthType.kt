/*
 * Marks whether a budget overview month is the current one, the previous one, or any earlier
 * month.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.overview

enum class BudgetOverviewMonthType {
    CURRENT_MONTH,
    LAST_MONTH,
    OLDER_MONTH
}
