/*
 * Pairs the per-category spending list with the total spent amount and its currency.
 */
package al.com.bkt.mobile.data.model.budget

data class GetSpendingsByCategoryResponse(
    val spentCategories: List<BudgetSpendingsCategory>,
    val totalSpentAmount: Double,
    val totalSpentAmountCcy: String
)
