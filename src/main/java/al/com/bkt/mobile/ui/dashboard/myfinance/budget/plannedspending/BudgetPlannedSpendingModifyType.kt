/*
 * Names the two ways a planned spending can be changed: added or updated.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

enum class BudgetPlannedSpendingModifyType {
    ADD,
    UPDATE
}
