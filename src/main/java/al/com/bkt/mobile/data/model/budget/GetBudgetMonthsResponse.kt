/*
 * Wraps the list of budget months in a single response object.
 */
package al.com.bkt.mobile.data.model.budget

data class GetBudgetMonthsResponse(
    val months: List<BudgetMonth>

)
