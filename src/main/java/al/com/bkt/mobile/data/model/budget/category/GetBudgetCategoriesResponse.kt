/*
 * Wraps a list of budget categories as a single response object.
 */
package al.com.bkt.mobile.data.model.budget.category

data class GetBudgetCategoriesResponse(
    val categories: List<BudgetCategory>
)
