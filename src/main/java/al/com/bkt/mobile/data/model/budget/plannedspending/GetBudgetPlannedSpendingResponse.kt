/*
 * Wraps a list of planned spendings as a single response object.
 */
package al.com.bkt.mobile.data.model.budget.plannedspending

data class GetBudgetPlannedSpendingResponse(
    val plannedSpendings: List<BudgetPlannedSpending>
)
