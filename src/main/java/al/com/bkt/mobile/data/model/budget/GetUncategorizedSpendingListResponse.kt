/*
 * Wraps the category transaction list for uncategorized spending in one object.
 */
package al.com.bkt.mobile.data.model.budget

data class GetUncategorizedSpendingListResponse(
    val categories: List<BudgetCategoryTransaction>

)
