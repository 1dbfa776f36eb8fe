/*
 * Lists the three spending states, each paired with a one-letter code.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

enum class SpendingType(val code: String) {
    PLANNED("P"), SPENT("S"), NONE("N")
}
